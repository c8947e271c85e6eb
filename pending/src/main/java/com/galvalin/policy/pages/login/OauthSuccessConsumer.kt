package com.galvalin.policy.pages.login

import com.galvalin.policy.network.newversion.DesCallBack
import d.a.t.e_2
import g.e0

internal class OauthSuccessConsumer(private val callback: DesCallBack<String>) : e_2<e0> {
    /**
     * Passes t.q() to success, so the callback receives a String.
     */
    override fun accept(t: e0) {
        callback.success(t.q())
    }
}
