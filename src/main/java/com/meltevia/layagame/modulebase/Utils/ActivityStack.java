/*
 * Process-wide singleton list of the activities pushed by PlatformBase.init, so that
 * clearAllActivity can finish all of them and forget them in one call.
 */
package com.meltevia.layagame.modulebase.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getScreenManager() {
        return instance;
    }

    /**
     * Duplicates are kept, so an activity pushed twice has finish called on it twice by
     * clearAllActivity.
     */
    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void clearAllActivity() {
        for (Activity a : activities) a.finish();
        activities.clear();
    }
}
