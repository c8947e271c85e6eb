/*
 * Gives the app's code the status bar's height through BarUtils.
 */
package com.galvalin.policy.utilcode.util;

import com.blankj.utilcode.util.BarUtils;

public final class DimenUtils {

    private DimenUtils() {
    }

    /**
     * In pixels.
     */
    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }
}
