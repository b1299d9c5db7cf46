/*
 * Animation listener that sets a view to GONE once the animation ends; start and repeat events are
 * ignored.
 */
package com.mivorio.dev50010.app241463;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener
{
    public HideOnAnimationEnd(View view)
    {
        viewRef = new WeakReference(view);
        // GONE, so the view also stops taking layout space.
        hiddenVisibility = View.GONE;
    }

    public final void onAnimationEnd(Animation animation)
    {
        // The view is held through a WeakReference, so this listener does not keep it alive. If
        // the view has been collected by the time the animation ends, nothing happens.
        View view = (View)viewRef.get();
        if(view != null)
            view.setVisibility(hiddenVisibility);
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
    }

    final WeakReference viewRef;
    final int hiddenVisibility;
}
