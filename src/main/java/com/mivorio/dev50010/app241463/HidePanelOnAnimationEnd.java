/*
 * Animation listener that hides a SlidingPanel when its animation ends; start and repeat events
 * are ignored.
 */
package com.mivorio.dev50010.app241463;

import android.view.View;
import android.view.animation.Animation;

final class HidePanelOnAnimationEnd implements Animation.AnimationListener
{
    
    /**
     * The panel is held by a strong reference, so it stays reachable for as long as this listener
     * does.
     */
    HidePanelOnAnimationEnd(SlidingPanel panel) {
        this.panel = panel;
    }

    public final void onAnimationEnd(Animation animation)
    {
        // GONE, so the hidden panel no longer takes layout space.
        panel.setVisibility(View.GONE);
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
    }

    final SlidingPanel panel;
}
