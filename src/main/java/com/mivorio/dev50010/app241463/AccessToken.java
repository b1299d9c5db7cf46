/*
 * An empty final type whose package-private constructor limits its creation to this package.
 */
package com.mivorio.dev50010.app241463;

public final class AccessToken {
    AccessToken(){}
}
