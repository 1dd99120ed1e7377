/*
 * Holds one process-wide stack of live activities in creation order, fed by BaseApplication's
 * lifecycle callbacks; currentActivity reads the newest.
 */
package com.jaldavan.base.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈，由 BaseApplication 的生命周期回调维护
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    void addActivity(Activity activity) {
        // Removing first keeps each activity in the stack only once, and moves one that is added
        // again to the top.
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前（最后创建的）Activity，栈为空时返回 null
     */
    public Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }
}
