/*
 * Builds and shows an alert dialog with a title, message and two buttons.
 */
package com.jaldavan.main.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 通用弹框
 */
public class DialogUtils {

    /**
     * 两个按钮的提示框：按钮先关闭弹框，再执行各自的回调
     */
    public static void showTwoDialog(Context context, DialogInterface.OnDismissListener onDismiss, String title, String content,
                                      String leftText, String rightText, Runnable onLeft, Runnable onRight) {
        // The left text goes on the negative button and the right on the positive one. Both
        // runnables must be non-null. onDismiss runs whenever the dialog closes, after a button
        // press as well as after back.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(leftText, (dialog, which) -> onLeft.run())
                .setPositiveButton(rightText, (dialog, which) -> onRight.run())
                .setOnDismissListener(onDismiss)
                .show();
    }
}
