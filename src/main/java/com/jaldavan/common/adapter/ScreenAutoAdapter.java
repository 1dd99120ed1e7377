package com.jaldavan.common.adapter;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenAutoAdapter {

    /**
     * Scales the context's density so that designWidth dp fill the screen's width.
     */
    public static void match(Context context, float designWidth) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = metrics.widthPixels / designWidth;
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
