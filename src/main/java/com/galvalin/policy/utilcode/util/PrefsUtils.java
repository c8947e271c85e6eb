/*
 * Stores strings and booleans in a private SharedPreferences file and reads booleans back.
 */
package com.galvalin.policy.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shared preferences file of the given name.
 */
public class PrefsUtils {

    private final SharedPreferences prefs;

    public PrefsUtils(Context context, String name) {
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // Each put opens its own editor. apply updates memory at once and writes to disk in the
        // background.
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean get(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
}
