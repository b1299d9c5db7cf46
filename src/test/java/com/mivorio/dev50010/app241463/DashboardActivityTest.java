/*
 * Checks the dashboard list. It should have eight rows, with the subtitle shown on the first row
 * and hidden on the last. Row icons arrive asynchronously, and tapping a row opens its page. A
 * second test releases the adapter's icon resources before any row has asked for an icon, and
 * checks that an icon asked for afterwards still loads. assertIconArrives is the wait both tests
 * share: it polls a row's thumbnail while running the main looper.
 */
package com.mivorio.dev50010.app241463;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void showsThePagesAndOpensTheTappedOne() throws Exception {
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        ListView list = activity.getListView();
        assertEquals(8, list.getAdapter().getCount());

        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Home", ((TextView) first.findViewById(R.id.dashboard_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.dashboard_subtitle).getVisibility());
        View last = list.getAdapter().getView(7, null, list);
        assertEquals(View.GONE, last.findViewById(R.id.dashboard_subtitle).getVisibility());

        assertIconArrives(first);
        assertIconArrives(last);

        // Clicking position 4 must start Website118712, which is checked through the class name in
        // the started intent's component.
        list.performItemClick(last, 4, 4);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Website118712.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void loadsAnIconAskedForAfterTheIconsAreReleased() throws Exception {
        // Created but not laid out, so no row has asked for its icon yet.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).create().get();
        DashboardAdapter adapter = (DashboardAdapter) activity.getListAdapter();
        // Releasing before any getView call checks that a later request still gets an icon rather
        // than finding the loading shut down.
        adapter.releaseResources();
        assertIconArrives(adapter.getView(3, null, activity.getListView()));
    }

    private static void assertIconArrives(View row) throws InterruptedException {
        ImageView icon = (ImageView) row.findViewById(R.id.dashboard_thumbnail);
        // Until the icon arrives, the view holds an empty bitmap drawable.
        for (int i = 0; i < 100 && icon.getDrawable().getIntrinsicWidth() <= 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(icon.getDrawable().getIntrinsicWidth() > 0);
    }
}
