/*
 * Holds one AccessTokenB, created when this class is initialised.
 */
package com.mivorio.dev50010.app241463;

final class TokenHolderB {
    public static final AccessTokenB token = new AccessTokenB();
}
