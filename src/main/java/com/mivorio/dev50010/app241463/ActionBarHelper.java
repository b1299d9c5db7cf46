package com.mivorio.dev50010.app241463;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar set-up shared by the pages: the bar's navigation mode and the About item.
 */
final class ActionBarHelper {

    /**
     * Reads the navigation mode from the activity's bar; standard when it has none.
     */
    static int resolveActionBarMode(SherlockActivity activity) {
        ActionBar bar = activity.getSupportActionBar();
        return bar != null ? bar.getNavigationMode() : ActionBar.NAVIGATION_MODE_STANDARD;
    }

    /**
     * Only home-as-up changes; the bar's other display options keep their current values.
     */
    static void setDisplayOptions(ActionBar bar, boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    static void applyActionBarMode(ActionBar bar, int mode) {
        bar.setNavigationMode(mode);
    }

    /**
     * Applies the mode again, as on start; the bar may be null there.
     */
    static void updateActionBarMode(ActionBar bar, int mode) {
        if (bar != null) {
            applyActionBarMode(bar, mode);
        }
    }

    /**
     * Opens the About dialog (id 0) for the about item; returns false for any other item.
     */
    static boolean handleOptionsItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            // Id 0 reaches the activity's onCreateDialog, which must build the About dialog for
            // that id.
            activity.showDialog(0);
            return true;
        }
        // False lets the activity pass the item on to other handlers.
        return false;
    }
}
