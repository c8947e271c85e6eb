/*
 * Requests a token from the API on an IO-to-main scheduler chain tied to a shared lifecycle
 * provider, then passes the result to a DesCallBack: a response goes to success() and any error to
 * failed(). lifecycleProvider is lateinit, so it must be assigned before fetchQnToken is called,
 * or the call throws.
 */
package com.galvalin.policy.pages.familyreport.diy.page3

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.home.bean.QnRsp
import io.reactivex.functions.Consumer

class QnTokenFetcher{
    companion object {
        /**
         * One value serves every caller, so the most recent assignment decides which lifecycle
         * each later request is bound to.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>
        // 请求 qntoken，并绑定到 lifecycleProvider 的生命周期
        fun fetchQnToken(callback: DesCallBack<QnRsp>): io.reactivex.disposables.Disposable {
            return PolicyApiClient.apiService.getQntoken2()
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(SuccessCallbackConsumer(callback), FailureCallbackConsumer(callback))
        }

        private class SuccessCallbackConsumer(private val back: DesCallBack<QnRsp>) : Consumer<QnRsp> {
            override fun accept(rsp: QnRsp) {
                back.success(rsp)
            }

        }


        private class FailureCallbackConsumer(private val back: DesCallBack<QnRsp>) :
            Consumer<Throwable> {
            override fun accept(e: Throwable) {
                back.failed(e)
            }
        }
    }
}
