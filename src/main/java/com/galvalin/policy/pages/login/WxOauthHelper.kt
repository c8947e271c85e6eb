/*
 * Posts the WeChat code to wxAppOauth2 and applies RxStreamHelper's io_Main_Rsp transformer. It
 * binds the stream to the stored lifecycle and reports either the body as a String or the error to
 * the callback.
 */
package com.galvalin.policy.pages.login

import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import io.reactivex.disposables.Disposable

class WxOauthHelper {
    companion object {
        /**
         * Global and unset until LoginViewModel.onCreate assigns it, so any request made earlier
         * throws.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>
        fun requestWxLogin(params: Map<String, String>, callback: DesCallBack<String>): Disposable =
            PolicyApiClient.apiService.wxAppOauth2(params)
                .compose(RxStreamHelper().io_Main_Rsp())
                .bindToLifecycle(lifecycleProvider)
            .subscribe(OauthSuccessConsumer(callback), OauthErrorConsumer(callback))
    }
}
