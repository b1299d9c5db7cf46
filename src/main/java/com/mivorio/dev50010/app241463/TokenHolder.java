/*
 * Holds one AccessToken, created when this class is initialised.
 */
package com.mivorio.dev50010.app241463;

final class TokenHolder {
    public static final AccessToken token = new AccessToken();
}
