/*
 * Forwards verbose logging to the blankj library's LogUtils.
 */
package com.galvalin.policy.utilcode.util;

public final class LogUtils {

    private LogUtils() {
    }

    public static void v(Object... contents) {
        // The varargs array is passed on as is, so each argument is logged separately.
        com.blankj.utilcode.util.LogUtils.v(contents);
    }
}
