package com.galvalin.policy.pages.familyreport.diy.page3

import c.i.a.b_2
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.home.bean.QnRsp
import d.a.t.e_2

class QnTokenFetcher{
    companion object {
        /**
         * Must be assigned before fetchQnToken is called, because reading an unset lateinit throws
         * UninitializedPropertyAccessException.
         */
        lateinit var lifecycleProvider: b_2<*>
        // 请求 qntoken，并绑定到 lifecycleProvider 的生命周期
        fun fetchQnToken(callback: DesCallBack<QnRsp>): d.a.r.b_2 {
            // The returned subscription lets the caller dispose the request. Success and error
            // both go to the same callback, through success or failed.
            return PolicyApiClient.apiService.getQntoken2()
                .i(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .S(SuccessCallbackConsumer(callback), FailureCallbackConsumer(callback))
        }

        private class SuccessCallbackConsumer(private val back: DesCallBack<QnRsp>) : e_2<QnRsp> {
            override fun accept(rsp: QnRsp) {
                back.success(rsp)
            }

        }


        private class FailureCallbackConsumer(private val back: DesCallBack<QnRsp>) :
            e_2<Throwable> {
            override fun accept(e: Throwable) {
                back.failed(e)
            }
        }
    }
}
