/*
 * Forwards date parsing and formatting to the blankj TimeUtils, using the caller's DateFormat as
 * given.
 */
package com.galvalin.policy.utilcode.util;

import java.text.DateFormat;
import java.util.Date;

public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Null when the text doesn't match the format.
     */
    public static Date string2Date(String time, DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.string2Date(time, format);
    }

    public static String date2String(Date date, DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.date2String(date, format);
    }
}
