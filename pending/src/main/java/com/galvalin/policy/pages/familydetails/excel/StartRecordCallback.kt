package com.galvalin.policy.pages.familydetails.excel

import android.webkit.ValueCallback
import c.h.a.f_2

object StartRecordCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        f_2.b("开始回调")
    }
}
