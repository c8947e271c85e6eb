package com.galvalin.policy.pages.login

import com.galvalin.policy.network.newversion.DesCallBack
import d.a.t.e_2

internal class OauthErrorConsumer(private val callback: DesCallBack<String>) : e_2<Throwable> {
    /**
     * Every stream error reaches failed. LoginViewModel shows only ApiException messages.
     */
    override fun accept(t: Throwable) {
        callback.failed(t)
    }
}
