/*
 * Builds an OkHttp interceptor that copies each outgoing request and sets on it the stored login
 * token, when there is one, and the device id before passing it down the chain.
 */
package com.jaldavan.common.api;

import android.content.Context;
import android.text.TextUtils;

import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.utils.DeviceIdUtil;

import okhttp3.Interceptor;
import okhttp3.Request;

public class GlobalData {

    /**
     * Adds the logged-in token and the device id to each request's headers.
     */
    public static Interceptor getHeadParam(Context context) {
        return chain -> {
            Request.Builder builder = chain.request().newBuilder();
            // The token is read again for every request, so a login or logout counts from the next
            // call.
            String token = MmkvHelper.getInstance().getObject("token", String.class);
            if (!TextUtils.isEmpty(token)) {
                builder.header("token", token);
            }
            builder.header("deviceId", DeviceIdUtil.getDeviceId(context));
            return chain.proceed(builder.build());
        };
    }
}
