/*
 * Linear layout that can slide itself down out of sight and save whether it is visible. slideOut
 * runs a half-second translation whose end listener hides the panel. The saved state adds a
 * visible flag to the superclass state and writes it to a Parcel as an int, which the Parcel
 * constructor reads back in the same order.
 */
package com.mivorio.dev50010.app241463;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides out and then hides itself; whether it is shown survives a saved state.
 */
public class SlidingPanel extends LinearLayout {

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Slides the panel down by its own height; it is gone when the animation ends.
     */
    public void slideOut() {
        // The y offset goes from 0 to 1.0 of the panel's own height, so a 120-pixel panel moves
        // 120 pixels down.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(500);
        // The view still occupies its place during the animation; the listener hides it only once
        // the animation ends.
        animation.setAnimationListener(new HidePanelOnAnimationEnd(this));
        startAnimation(animation);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only VISIBLE counts as shown, so a panel that was INVISIBLE is restored as GONE.
        return new SavedState(super.onSaveInstanceState(), getVisibility() == View.VISIBLE);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state this class saved; any other Parcelable throws
        // ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setVisibility(savedState.shown ? View.VISIBLE : View.GONE);
    }

    static final class SavedState extends BaseSavedState {

        /**
         * The platform looks up this field to rebuild a SavedState from a Parcel.
         */
        public static final Parcelable.Creator CREATOR = new SlidingPanelStateCreator();

        final boolean shown;

        SavedState(Parcelable superState, boolean shown) {
            super(superState);
            this.shown = shown;
        }

        SavedState(Parcel in) {
            super(in);
            // Any nonzero int reads as shown, matching the 1 or 0 written by writeToParcel.
            shown = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The superclass data is written first because the Parcel constructor reads it first
            // through super(in).
            super.writeToParcel(out, flags);
            out.writeInt(shown ? 1 : 0);
        }
    }
}
