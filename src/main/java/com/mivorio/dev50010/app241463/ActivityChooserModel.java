/*
 * Keeps one shared model per history file name in a static map, created on first request with the
 * application context. setIntent replaces the stored intent and asks the package manager again for
 * the activities that take it. The count and index accessors read that list, and chooseActivity
 * turns an index into a copy of the intent aimed at that one activity. The history file name
 * serves only as the map key here.
 */
package com.mivorio.dev50010.app241463;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activities that can take an intent, one model per history file name.
 */
final class ActivityChooserModel {

    private static final Map<String, ActivityChooserModel> models = new HashMap<String, ActivityChooserModel>();

    private final Context context;
    private final List<ResolveInfo> activities = new ArrayList<ResolveInfo>();
    private Intent intent;

    private ActivityChooserModel(Context context) {
        this.context = context;
    }

    /**
     * The lock makes concurrent first calls for one name share a single model; the context
     * argument of any later call for that name is ignored.
     */
    static ActivityChooserModel get(Context context, String historyFileName) {
        synchronized (models) {
            ActivityChooserModel model = models.get(historyFileName);
            if (model == null) {
                // The application context is stored so the static map does not hold on to an
                // activity.
                model = new ActivityChooserModel(context.getApplicationContext());
                models.put(historyFileName, model);
            }
            return model;
        }
    }

    void setIntent(Intent intent) {
        this.intent = intent;
        // Clearing first means a null intent leaves an empty list, so the count is zero and
        // chooseActivity returns null.
        activities.clear();
        if (intent != null) {
            activities.addAll(context.getPackageManager().queryIntentActivities(intent, 0));
        }
    }

    int getActivityCount() {
        return activities.size();
    }

    ResolveInfo getActivity(int index) {
        // Unlike chooseActivity, an index outside the list throws IndexOutOfBoundsException.
        return activities.get(index);
    }

    /**
     * Returns the intent that starts the activity at the index, or null when there is none.
     */
    Intent chooseActivity(int index) {
        // With three activities, the indexes 0 to 2 are accepted and -1 or 3 return null.
        if (intent == null || index < 0 || index >= activities.size()) {
            return null;
        }
        ActivityInfo info = activities.get(index).activityInfo;
        // The stored intent is copied, so setting the component never changes it for later
        // choices.
        Intent chosen = new Intent(intent);
        chosen.setComponent(new ComponentName(info.packageName, info.name));
        return chosen;
    }
}
