/*
 * Gives code here the application context that the blankj Utils library holds, without needing a
 * Context passed in.
 */
package com.galvalin.policy.utilcode.util;

import android.content.Context;

public final class Utils {

    private Utils() {
    }

    /**
     * The application.
     */
    public static Context getContext() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
