/*
 * Start screen: fills its list from a HighlightedDashboardAdapter and starts the page activity
 * matching the tapped row. The adapter is released when the activity is destroyed.
 */
package com.mivorio.dev50010.app241463;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The app's start: lists its pages and opens the one that is tapped.
 */
public class DashboardActivity extends SherlockListActivity {

    /**
     * The tapped list position indexes this array, so position 0 opens Website118704 and position
     * 7 opens Website118759; any position past 7 would throw.
     */
    private static final Class<?>[] pages = {
            Website118704.class, Website118705.class, Website118706.class, Website118707.class,
            Website118712.class, Website118713.class, Website118714.class, Website118759.class
    };

    private HighlightedDashboardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new HighlightedDashboardAdapter(this);
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        startActivity(new Intent(this, pages[position]));
    }

    @Override
    protected void onDestroy() {
        // The adapter is released before the superclass tears the activity down.
        adapter.releaseResources();
        super.onDestroy();
    }
}
