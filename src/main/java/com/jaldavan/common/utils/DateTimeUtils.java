package com.jaldavan.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * The time left until endMillis: "" once it has passed, 即将过期 within a day, else days and hours.
     */
    public static String dateDiff(long endMillis) {
        long diff = endMillis - System.currentTimeMillis();
        if (diff <= 0) {
            return "";
        }
        if (diff < DAY) {
            return "即将过期";
        }
        long days = diff / DAY;
        long hours = diff % DAY / HOUR;
        return hours > 0 ? days + "天" + hours + "小时" : days + "天";
    }

    /**
     * How long ago a time in seconds was: 刚刚, minutes, hours or days ago, then the date.
     */
    public static String getTimeCompare(long timeSeconds) {
        long diff = System.currentTimeMillis() - timeSeconds * 1000L;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return format(timeSeconds * 1000L, "yyyy-MM-dd");
    }
}
