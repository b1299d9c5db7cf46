package com.mivorio.dev50010.app241463;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Runs the ad calls at each step of a page's life: the banner slot, the interstitial on back
 * presses and the fallback networks' lifecycle.
 */
final class WebViewHelper {

    /**
     * Both fields are static, so every page shares one banner network and one interstitial, and
     * with it one countdown.
     */
    private static final AdNetwork bannerNetwork = new NoAdBanner();
    private static final InterstitialController interstitial = new InterstitialController();

    static void attachToLayout(Activity activity, LinearLayout layout, LayoutMode layoutMode) {
        bannerNetwork.showInView(activity, layout, layoutMode);
        AdFallbackManager.notifyCreated(activity);
    }

    static void onActivityStart(Activity activity) {
        interstitial.load();
    }

    static void onActivityResume(Activity activity) {
        AdFallbackManager.notifyResumed(activity);
    }

    static void onActivityDestroy(Activity activity) {
        AdFallbackManager.notifyDestroyed(activity);
    }

    /**
     * Each back press gives the interstitial a chance to show; InterstitialController decides
     * whether it does.
     */
    static void onActivityBackPressed(Activity activity) {
        interstitial.maybeShow(activity);
    }

    // No network in this build has work to pause or stop, so these three hand nothing on.
    static void onActivityPause(Activity activity) {
    }

    static void pause() {
    }

    static void stop() {
    }
}
