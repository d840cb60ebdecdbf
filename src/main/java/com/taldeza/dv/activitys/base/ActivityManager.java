/*
 * The one stack of opened screens; each BaseActivity pushes itself on creation.
 */
package com.taldeza.dv.activitys.base;

import android.app.Activity;

import java.util.Stack;

public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    final Stack<Activity> activityStack = new Stack<>();

    public static ActivityManager getActivityManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }
}
