/*
 * Interstitial that is never ready and never shows, so maybeShow returns false without reading or
 * writing its preferences.
 */
package com.mivorio.dev50010.app241463;

import android.app.Activity;

public final class NoOpInterstitial extends InterstitialAdBase
{

    public NoOpInterstitial()
    {
    }

    protected final void load()
    {
    }

    protected final boolean isReady()
    {
        return false;
    }

    protected final boolean show(Activity activity)
    {
        return false;
    }
}
