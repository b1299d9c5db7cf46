package com.mivorio.dev50010.app241463;

import android.app.Activity;

/**
 * Takes null: a null or finishing activity counts as not valid.
 */
final class ActivityChecks {

    /**
     * An activity is valid while it exists and is not finishing.
     */
    static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
