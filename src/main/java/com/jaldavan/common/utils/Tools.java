package com.jaldavan.common.utils;

import android.app.Activity;

public class Tools {

    /**
     * True when there is no activity, or it is finishing or destroyed.
     */
    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
