/*
 * Builds a view for every dashboard row, then waits only on the last row's thumbnail before
 * printing. Each printed row shows its title, its subtitle when visible, and whether a thumbnail
 * drawable is present. It then clicks the chosen row, loads the activity class its intent names,
 * starts that activity with the same intent, and prints the class with its WebView URL. There are
 * no assertions; the output is for a person to read.
 */
package com.mivorio.dev50010.app241463;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric: prints the dashboard's rows, taps row -Dpage=N (1 to 8)
 * and prints the page that opened. Run: mvn -q test -Dtest=StartApp -Dpage=N
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        ListView list = dashboard.getListView();
        View[] rows = new View[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = list.getAdapter().getView(i, null, list);
        }
        // Only the last row is waited on, for up to 100 rounds of 20 ms. Earlier rows can still
        // print "[no icon]" if their loads haven't finished.
        for (int wait = 0; wait < 100 && ((ImageView) rows[rows.length - 1].findViewById(R.id.dashboard_thumbnail)).getDrawable() == null; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < rows.length; i++) {
            TextView subtitle = (TextView) rows[i].findViewById(R.id.dashboard_subtitle);
            System.out.println((i + 1) + ". " + ((TextView) rows[i].findViewById(R.id.dashboard_title)).getText()
                    + (subtitle.getVisibility() == View.VISIBLE ? " - " + subtitle.getText() : "")
                    + (((ImageView) rows[i].findViewById(R.id.dashboard_thumbnail)).getDrawable() != null ? " [icon]" : " [no icon]"));
        }

        // The page property counts from 1 and defaults to 1, so subtracting 1 gives the list
        // position. Any value outside 1 to the row count makes rows[row] throw.
        int row = Integer.parseInt(System.getProperty("page", "1")) - 1;
        list.performItemClick(rows[row], row, row);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> pageClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(pageClass, intent).setup().get();
        System.out.println("opened " + pageClass.getSimpleName() + ": " + ((WebView) page.findViewById(R.id.webView1)).getUrl());
    }
}
