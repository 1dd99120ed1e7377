/*
 * Vibrates the device once for 300 ms, and does nothing when no vibrator service is returned.
 */
package com.jaldavan.main.utils;

import android.content.Context;
import android.os.Vibrator;

/**
 * 震动提示
 */
public class VibratorManager {

    public static void start(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(300);
        }
    }
}
