package com.galvalin.policy.pages.login

import c.i.a.b_2
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper

class WxOauthHelper {
    companion object {
        /**
         * This is lateinit, and LoginViewModel.onCreate sets it. Calling requestWxLogin before
         * that throws UninitializedPropertyAccessException.
         */
        lateinit var lifecycleProvider: b_2<*>
        fun requestWxLogin(params: Map<String, String>, callback: DesCallBack<String>): d.a.r.b_2 = c.i.a.h.a_2.a(
            PolicyApiClient.apiService.wxAppOauth2(params)
                .i(RxStreamHelper().io_Main_Rsp()),
            lifecycleProvider
        )
            .S(OauthSuccessConsumer(callback), OauthErrorConsumer(callback))
    }
}
