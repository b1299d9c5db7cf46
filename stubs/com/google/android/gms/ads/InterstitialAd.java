/*
 * Stand-in for the ad SDK's interstitial, not the SDK itself: no ad service is rebuilt here, so an
 * ad never fills. Every load ends in onAdFailedToLoad with ERROR_CODE_NO_FILL.
 */
package com.google.android.gms.ads;

public final class InterstitialAd {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdListener adListener;

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * The failure arrives at once, inside loadAd, whereas the SDK requests an ad and reports its
     * result later.
     */
    public void loadAd() {
        if (adListener != null) {
            adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    public boolean isAvailable() {
        return false;
    }

    public void show() {
    }
}
