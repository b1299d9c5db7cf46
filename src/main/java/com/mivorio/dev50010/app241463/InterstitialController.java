package com.mivorio.dev50010.app241463;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The interstitial of the ad SDK, shown through InterstitialAdBase's frequency cap.
 */
final class InterstitialController extends InterstitialAdBase {

    InterstitialAd interstitialAd;
    boolean loading;

    /**
     * Any answer of the ad SDK, loaded or failed, ends the load in progress.
     */
    static void onAdEvent(InterstitialController controller) {
        controller.loading = false;
    }

    protected final void load() {
        // Calls while a load is pending are ignored; onAdEvent clears the flag on success or
        // failure.
        if (!loading) {
            loading = true;
            // A new ad object per load, so one already shown is not reused.
            interstitialAd = new InterstitialAd();
            interstitialAd.setAdListener(new InterstitialAdListener(this));
            interstitialAd.loadAd();
        }
    }

    protected final boolean isReady() {
        // False until a load has started.
        return interstitialAd != null && interstitialAd.isAvailable();
    }

    protected final boolean show(Activity activity) {
        if (isReady()) {
            interstitialAd.show();
            return true;
        }
        return false;
    }
}
