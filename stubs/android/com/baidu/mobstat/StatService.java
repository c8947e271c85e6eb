// Stand-in for Baidu mobile statistics (not served by the registry): accepts events and drops them.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void onEvent(Context context, String eventId, String label) {
    }
}
