/*
 * Checks the ad rules in four parts: a page lifecycle that runs the ad hooks without adding a view
 * or storing interstitial state; the interstitial's countdown and twenty-minute block, kept in
 * shared preferences; the timed slide-away of a network's view; and the static fallback index. Two
 * private subclasses replace the real networks: an interstitial whose readiness the test controls
 * and which counts its shows, and a network that always fills with an app layout. The interstitial
 * test reads and rewrites the keys in the PREFS file directly to move the countdown and expiry
 * along.
 */
package com.mivorio.dev50010.app241463;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    /**
     * Preferences file that holds the interstitial's expiry time and its remaining event count.
     */
    private static final String PREFS = "com.mivorio.dev50010.app241463.interstitial";

    @Test
    public void pageLifecycleRunsTheAdCallsWithoutShowingAnAd() {
        ActivityController<Website118705> controller = Robolectric.buildActivity(Website118705.class).setup();
        Website118705 page = controller.get();
        LinearLayout content = (LinearLayout) page.findViewById(R.id.contentLayout);
        // The back press goes through the interstitial check, then pause, stop and destroy run the
        // other hooks. The layout still holds one child and the preferences stay empty, so no
        // countdown was written.
        page.onBackPressed();
        controller.pause().stop().destroy();
        assertEquals(1, content.getChildCount());
        assertTrue(page.isFinishing());
        assertTrue(page.getSharedPreferences(PREFS, 0).getAll().isEmpty());
    }

    @Test
    public void interstitialShowsAfterTheCountdownThenIsBlockedForTwentyMinutes() {
        Activity activity = Robolectric.setupActivity(DashboardActivity.class);
        ReadyInterstitial ad = new ReadyInterstitial();
        // calls counts the maybeShow attempts, including the one that shows; the cap of 10 ends
        // the loop if the ad never shows.
        int calls = 1;
        while (!ad.maybeShow(activity) && calls < 10) {
            calls++;
        }
        // A countdown of N gives N refusals and then a show on call N+1. With N from 2 to 4, calls
        // ends between 3 and 5; for example, a countdown of 3 refuses calls 1 to 3 and shows on
        // call 4.
        assertTrue("countdown of 2 to 4 events, then the show: " + calls, calls >= 3 && calls <= 5);
        assertEquals(1, ad.shows);

        SharedPreferences prefs = activity.getSharedPreferences(PREFS, 0);
        // The expiry is stored as an absolute time in milliseconds. 1200000 ms is twenty minutes,
        // and the lower bound of 1190000 allows ten seconds between storing it and reading the
        // clock here.
        long blockedFor = prefs.getLong("interstitialAdExpiration", 0) - System.currentTimeMillis();
        assertTrue(blockedFor > 1190000 && blockedFor <= 1200000);
        // -1 marks a missing key. The count read here must stay the same through the blocked
        // calls, so a block does not use up the countdown.
        int countdown = prefs.getInt("interstitialAdEventCount", -1);
        for (int i = 0; i < 6; i++) {
            assertFalse(ad.maybeShow(activity));
        }
        assertEquals(1, ad.shows);
        assertEquals(countdown, prefs.getInt("interstitialAdEventCount", -1));

        // Setting the expiry one millisecond in the past ends the block at once. The stored
        // countdown then has to run out again before the second show.
        prefs.edit().putLong("interstitialAdExpiration", System.currentTimeMillis() - 1).commit();
        for (int i = 0; i < countdown; i++) {
            assertFalse(ad.maybeShow(activity));
        }
        assertTrue(ad.maybeShow(activity));
        assertEquals(2, ad.shows);

        // With the ad not ready and the preferences cleared, no call shows and a null activity is
        // refused. The preferences stay empty, so nothing is stored when there is nothing to show.
        ad.ready = false;
        prefs.edit().clear().commit();
        for (int i = 0; i < 6; i++) {
            assertFalse(ad.maybeShow(activity));
        }
        assertFalse(ad.maybeShow(null));
        assertTrue(prefs.getAll().isEmpty());
    }

    @Test
    public void networkWithAViewIsAddedAndSlidesAwayUnlessItsModeIsNone() {
        Activity activity = Robolectric.setupActivity(DashboardActivity.class);
        // Each layout mode gets its own container added to the activity's content, so the views
        // from earlier modes stay separate.
        for (LayoutMode mode : LayoutMode.values()) {
            FrameLayout container = new FrameLayout(activity);
            activity.addContentView(container, new FrameLayout.LayoutParams(200, 200));
            ViewNetwork network = new ViewNetwork();
            assertTrue(network.showInView(activity, container, mode));
            View view = container.getChildAt(0);
            assertSame(view, network.created);

            // Idling 19 seconds and then 2 more places the hide between 19 and 21 seconds after
            // showInView. The view is gone by then in every mode except NONE, where it stays
            // visible.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
            assertEquals(View.VISIBLE, view.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(mode == LayoutMode.NONE ? View.VISIBLE : View.GONE, view.getVisibility());
        }

        FrameLayout container = new FrameLayout(activity);
        // A null activity or a null container makes showInView return false, and the container
        // gains no child.
        assertFalse(new ViewNetwork().showInView(null, container, LayoutMode.UP));
        assertFalse(new ViewNetwork().showInView(activity, null, LayoutMode.UP));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void fallbackIndexAdvancesOnlyWithAContainerAndResets() throws Exception {
        Activity activity = Robolectric.setupActivity(DashboardActivity.class);
        AdFallbackManager manager = new AdFallbackManager();
        // The index is static, as getInt(null) below shows, so it is reset first to clear what
        // earlier tests left.
        manager.resetFallbackIndex();
        // A null container leaves the index at 0; a real container moves it to 1.
        manager.loadNextFallback(null);
        assertEquals(0, fallbackIndex());
        manager.loadNextFallback(new FrameLayout(activity));
        assertEquals(1, fallbackIndex());
        manager.resetFallbackIndex();
        assertEquals(0, fallbackIndex());
    }

    private static int fallbackIndex() throws Exception {
        // The field is private, so reflection reads it; getInt(null) works because the field is
        // static.
        Field field = AdFallbackManager.class.getDeclaredField("currentFallbackIndex");
        field.setAccessible(true);
        return field.getInt(null);
    }

    /** An interstitial whose ad is loaded, counting the times it is shown. */
    private static final class ReadyInterstitial extends InterstitialAdBase {
        /**
         * The test sets this to false later to check that maybeShow never shows an ad that isn't
         * ready.
         */
        boolean ready = true;
        int shows;

        protected void load() {
        }

        protected boolean isReady() {
            return ready;
        }

        /**
         * Always succeeds and counts itself, so shows equals the number of times maybeShow decided
         * to display.
         */
        protected boolean show(Activity activity) {
            shows++;
            return true;
        }
    }

    /** A network that fills, with a layout of the app's. */
    private static final class ViewNetwork extends AdNetwork {
        View created;

        protected boolean isAvailable() {
            return true;
        }

        protected boolean onViewCreated(View view) {
            created = view;
            return true;
        }

        /**
         * Any inflatable app layout works here: the test checks only that the inflated view
         * reaches onViewCreated and the container.
         */
        protected int getLayoutResId() {
            return R.layout.actionbar_indeterminate_progress;
        }
    }
}
