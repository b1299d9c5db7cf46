/*
 * A Runnable that starts a given animation on a view later. It holds the view through a weak
 * reference so a pending post does not keep the view alive. It does nothing if the view has been
 * collected, the animation is null, or the view is GONE.
 */
package com.mivorio.dev50010.app241463;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {

    private final WeakReference viewRef;
    private final Animation animation;

    @SuppressWarnings("unchecked")
    public AnimationStarter(final View view, final Animation animation) {
        this.viewRef = new WeakReference(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        final View view = (View)viewRef.get();

        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }
}
