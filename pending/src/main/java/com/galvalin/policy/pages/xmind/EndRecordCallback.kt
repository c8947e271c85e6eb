package com.galvalin.policy.pages.xmind

import android.webkit.ValueCallback
import c.h.a.f

class EndRecordCallback private constructor() :
    ValueCallback<String> {

    companion object {
        val instance = EndRecordCallback()

    }

    override fun onReceiveValue(value: String?) {
        f.b("结束回调")
    }
}
