package com.jaldavan.common.utils;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isNull(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * Also treats blanks and the text "null" as no value.
     */
    public static boolean isNullString(String s) {
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }
}
