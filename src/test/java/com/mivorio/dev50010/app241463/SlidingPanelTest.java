/*
 * Checks SlidingPanel in two ways. After slideOut, the panel stays visible until its animation has
 * run on the main looper, and is gone afterwards. A hidden panel's saved state goes through a real
 * Parcel and SavedState.CREATOR, and restoring it into a new panel hides that panel too.
 */
package com.mivorio.dev50010.app241463;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

    @Test
    public void slidOutPanelIsGoneWhenTheAnimationEnds() {
        Activity activity = Robolectric.setupActivity(DashboardActivity.class);
        SlidingPanel panel = new SlidingPanel(activity, null);
        activity.addContentView(panel, new ViewGroup.LayoutParams(100, 100));
        panel.slideOut();
        // Right after slideOut the panel is still visible; it turns GONE only once the animation
        // ends.
        assertEquals(View.VISIBLE, panel.getVisibility());
        // One second of main looper time is enough here for the slide-out animation to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void hiddenStateSurvivesAParcel() {
        Activity activity = Robolectric.setupActivity(DashboardActivity.class);
        SlidingPanel panel = new SlidingPanel(activity, null);
        panel.setVisibility(View.GONE);
        Parcel parcel = Parcel.obtain();
        panel.onSaveInstanceState().writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 before reading, or createFromParcel would start
        // reading past the data just written.
        parcel.setDataPosition(0);
        Parcelable restored = (Parcelable) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel);

        SlidingPanel again = new SlidingPanel(activity, null);
        again.onRestoreInstanceState(restored);
        assertEquals(View.GONE, again.getVisibility());
    }
}
