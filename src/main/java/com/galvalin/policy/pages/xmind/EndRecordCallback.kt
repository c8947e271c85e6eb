/*
 * One shared callback for the page's endRecord call made in XMindActivity.onPause; it ignores the
 * returned value and only logs.
 */
package com.galvalin.policy.pages.xmind

import android.webkit.ValueCallback
import com.orhanobut.logger.Logger

class EndRecordCallback private constructor() :
    ValueCallback<String> {

    companion object {
        val instance = EndRecordCallback()

    }

    override fun onReceiveValue(value: String?) {
        Logger.d("结束回调")
    }
}
