/*
 * Listener for an interstitial controller. Both callbacks first report to the controller through
 * onAdEvent. a() then also shows the controller's interstitial when one is set and reports itself
 * available.
 */
package com.mivorio.dev50010.app241463;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {

	final InterstitialController controller;

	InterstitialAdListener(InterstitialController controller) {
		this.controller = controller;
	}

	@Override
	public final void a() {
		InterstitialController.onAdEvent(this.controller);
        if(this.controller.interstitialAd != null && this.controller.interstitialAd.isAvailable()) {
		    this.controller.interstitialAd.show();
        }
	}

	@Override
	public final void onAdFailedToLoad(int errCode) {
		InterstitialController.onAdEvent(this.controller);
	}
}
