/*
 * Receives the result of the page's endRecord JavaScript call and only writes a debug log line.
 */
package com.galvalin.policy.pages.familydetails.excel

import android.webkit.ValueCallback
import com.orhanobut.logger.Logger

object EndRecordCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Logger.d("结束回调")
    }
}
