package com.galvalin.policy.pages.xmind

import android.webkit.ValueCallback
import c.h.a.f

//开始录制回调
class StartRecordCallback private constructor() :
    ValueCallback<String> {
    companion object {
        val instance = StartRecordCallback()
    }

    override fun onReceiveValue(value: String?) {
        f.b("开始回调")
    }
}
