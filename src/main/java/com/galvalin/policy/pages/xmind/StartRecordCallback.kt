/*
 * One shared callback for the page's startRecord call, made whenever XMindActivity finishes
 * loading a page; it ignores the value and only logs.
 */
package com.galvalin.policy.pages.xmind

import android.webkit.ValueCallback
import com.orhanobut.logger.Logger

//开始录制回调
class StartRecordCallback private constructor() :
    ValueCallback<String> {
    companion object {
        val instance = StartRecordCallback()
    }

    override fun onReceiveValue(value: String?) {
        Logger.d("开始回调")
    }
}
