package com.mivorio.dev50010.app241463;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

        ImageView icon = (ImageView) first.findViewById(R.id.dashboard_thumbnail);
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(icon.getDrawable());

        list.performItemClick(last, 4, 4);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Website118712.class.getName(), started.getComponent().getClassName());
    }
}
