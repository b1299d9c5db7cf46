package com.mivorio.dev50010.app241463;

import android.app.Activity;
import android.util.Log;

/**
 * Analytics hook. This build has no analytics service, so a screen is only logged by name.
 */
final class TrackingHelper {

    static void trackActivity(Activity activity) {
        // Logs at info level, for example "screen: DashboardActivity".
        Log.i("TrackingHelper", "screen: " + activity.getClass().getSimpleName());
    }
}
