/*
 * Forwards showing and hiding of the soft keyboard to the blankj library's KeyboardUtils. The
 * fully qualified names keep that class apart from this one, which has the same name.
 */
package com.galvalin.policy.utilcode.util;

import android.app.Activity;
import android.view.View;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(activity);
    }

    public static void hideSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    public static void hideSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }
}
