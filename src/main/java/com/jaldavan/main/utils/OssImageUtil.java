package com.jaldavan.main.utils;

import android.text.TextUtils;

public class OssImageUtil {

    /**
     * The object store's resize of an image to a width in px.
     */
    public static String initImageUrlW(String url, int width) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + "?x-oss-process=image/resize,w_" + width;
    }
}
