package com.galvalin.policy.pages.cusservice

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.cusservice.bean.QuestionsRsp

class QuestionsRepository{
    companion object{
        /**
         * This is separate from LifecycleHolder's provider and must be assigned before
         * loadQuestions runs, or that call throws.
         */
        lateinit var lifecycleProvider: c.i.a.b_2<*>
        /**
         * A response goes to success and a stream error goes to failed, so errors are not thrown
         * to the caller.
         */
        fun loadQuestions(callback: DesCallBack<QuestionsRsp>): d.a.r.b_2 {
            // binds the request to the lifecycle provider before subscribing
            return c.i.a.h.a_2.a(PolicyApiClient.apiService.getQuestions(1, 9999)
                .compose(RxStreamHelper().io_Main()), lifecycleProvider)
                .subscribe(
                    {rsp ->
                        callback.success(rsp)
                    },
                    { e ->
                        callback.failed(e)
                    }
                )
        }
    }
}
