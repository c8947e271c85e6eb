// Stand-in for JPush (not served by the registry): accepts calls, keeps the last alias in memory, delivers nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    static volatile String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
