/*
 * Stand-in for the ad SDK's listener, not the SDK itself: this build has no ad service. It holds
 * only the two callbacks that the app overrides, under the names the app uses.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called when an ad has loaded. */
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
