/*
 * Base class for an ad slot. Subclasses report whether they are available, give a layout id and
 * set up the inflated view. showInView inflates the view through createView and adds it to the
 * container. For the UP and DOWN modes it also schedules a slide animation that starts 20 seconds
 * later. The lifecycle hooks do nothing by default, and AdFallbackManager sets listener and shown.
 */
package com.mivorio.dev50010.app241463;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork {

    FallbackListener listener;
    boolean shown = false;

    /**
     * Inflates a view only when isAvailable() is true and an inflater is given; otherwise it
     * returns null. onViewCreated runs on the new view before it is returned, and its boolean
     * result is ignored.
     */
    public View createView(final android.view.LayoutInflater layoutInflater) {
        final View view;
        final int layoutId = getLayoutResId();

        if (isAvailable()) {
            if (layoutInflater != null) {
                view = layoutInflater.inflate(layoutId, null);
            } else {
                view = null;
            }
        } else {
            view = null;
        }

        if (view != null) {
            onViewCreated(view);
        }

        return view;
    }

    protected void onCreate(final Activity activity) {

    }

    protected abstract boolean isAvailable();

    /**
     * Returns true once the view has been added, even when no animation was scheduled because the
     * activity was invalid or the mode was NONE. Returns false for a null activity or container,
     * or when createView yields no view.
     */
    public boolean showInView( final Activity activity, final ViewGroup container,final LayoutMode layoutMode) {

        if(activity == null || container == null)
        {
            return false;
        }

        final LayoutInflater layoutInflater = activity.getLayoutInflater();
        final View view = createView(layoutInflater);

        if(view != null) {

            container.addView(view);

            Animation animation;
            // A null layoutMode makes this enum switch throw NullPointerException after the view
            // has already been added.
            switch (layoutMode) {
                case UP: {
                    if (ActivityChecks.isActivityValid(activity)) {
                        // new Handler() binds to the calling thread's Looper, so this must run on
                        // a thread that has one.
                        Handler handler = new Handler();

                        // Moves the view on Y from 0 to -1 times its own height, sliding it up by
                        // its full height over 500 ms.
                        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                        // The duration of one animation cycle in milliseconds
                        animation.setDuration(500);
                        animation.setInterpolator(new AccelerateInterpolator(1.0f));
                        animation.setAnimationListener(new HideOnAnimationEnd(view));

                        // The animation starts after 20000 ms, which is 20 seconds.
                        // AnimationStarter holds the view weakly and skips views that are GONE, so
                        // a run after removal does nothing.
                        handler.postDelayed(new AnimationStarter(view, animation), 20000);
                    }

                    break;
                }
                case NONE: {
                    break;
                }
                case DOWN: {
                    if (ActivityChecks.isActivityValid(activity)) {
                        Handler handler = new Handler();

                        // Same as the UP case, but toY is +1.0, so the view slides down by its own
                        // height.
                        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                        // The duration of one animation cycle in milliseconds
                        animation.setDuration(500);
                        animation.setInterpolator(new AccelerateInterpolator(1.0f));
                        animation.setAnimationListener(new HideOnAnimationEnd(view));

                        handler.postDelayed(new AnimationStarter(view, animation), 20000);
                    }

                    break;
                }
            }

            return true;
        }

        return false;
    }

    protected abstract boolean onViewCreated(final View view);
    protected abstract int getLayoutResId();

    protected void onResume(final Activity activity) {

    }

    protected void onDestroy(final Activity activity) {

    }

}
