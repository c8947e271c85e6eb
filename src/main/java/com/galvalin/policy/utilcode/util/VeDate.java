/*
 * Date helpers that build a new SimpleDateFormat in the default locale on every call, so no
 * formatter is shared between calls.
 */
package com.galvalin.policy.utilcode.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class VeDate {

    private VeDate() {
    }

    public static String getStringDate(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getStringDateShort() {
        return getStringDate(new Date(), "yyyy-MM-dd");
    }

    /**
     * Reads yyyy-MM-dd; text that doesn't start with such a date gives null.
     */
    public static Date strToDate(String date) {
        if (date == null) {
            return null;
        }
        // Parsing with a ParsePosition returns null on a mismatch instead of throwing, and it
        // ignores any text after the date.
        return new SimpleDateFormat("yyyy-MM-dd").parse(date, new ParsePosition(0));
    }

    public static Date getDateByString(String date, String format) throws ParseException {
        // Unlike strToDate, a mismatch here throws ParseException.
        return new SimpleDateFormat(format).parse(date);
    }

    public static boolean isLeapYear(int year) {
        // Years divisible by 4 are leap years except centuries, which must also divide by 400:
        // 1900 gives false and 2000 gives true.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }
}
