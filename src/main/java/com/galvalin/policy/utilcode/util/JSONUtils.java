package com.galvalin.policy.utilcode.util;

import com.blankj.utilcode.util.JsonUtils;

/**
 * Reads the server's {code, errorMsg, data} answers. Text that is not a JSON object, or lacks the
 * key, gives "" for strings and -1 for numbers.
 */
public final class JSONUtils {

    private static final int SUCCESS = 200;

    private JSONUtils() {
    }

    public static String getString(String json, String key) {
        return JsonUtils.getString(json, key);
    }

    public static int getInt(String json, String key) {
        return JsonUtils.getInt(json, key);
    }

    public static boolean netResult(String json) {
        return netResultCode(json) == SUCCESS;
    }

    public static int netResultCode(String json) {
        return getInt(json, "code");
    }

    public static String netResultString(String json) {
        return getString(json, "errorMsg");
    }
}
