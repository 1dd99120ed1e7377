/*
 * Shows short toasts, silently skipping a null context or empty text, and turns failed-request
 * exceptions into a message to show.
 */
package com.jaldavan.main.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zhouyou.http.exception.ApiException;

public class DToastX {

    public static void showX(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context keeps the toast from holding the caller's activity.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Tells a failed request: the network, an expired log-in or the server's message.
     */
    public static void showXex(Context context, ApiException e) {
        // 504 gives the network message, 501 or 502 the log-in-again message, and any other code
        // the exception's own message, which shows nothing if empty.
        if (e.getCode() == 504) {
            showX(context, "网络异常，请检查网络");
        } else if (e.getCode() == 501 || e.getCode() == 502) {
            showX(context, "请重新登录");
        } else {
            showX(context, e.getMessage());
        }
    }
}
