/*
 * Fetches the question list through the API client and passes the response or the error to a
 * callback, bound to a lifecycle provider stored separately here.
 */
package com.galvalin.policy.pages.cusservice

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.cusservice.bean.QuestionsRsp
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import io.reactivex.disposables.Disposable

class QuestionsRepository{
    companion object{
        /**
         * This field is separate from LifecycleHolder's; it must be assigned before loadQuestions
         * runs, or Kotlin throws on reading an uninitialized lateinit property.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>
        /**
         * Returns the Disposable so callers can cancel the request before the lifecycle ends.
         */
        fun loadQuestions(callback: DesCallBack<QuestionsRsp>): Disposable {
            // binds the request to the lifecycle provider before subscribing
            return PolicyApiClient.apiService.getQuestions(1, 9999)
                .compose(RxStreamHelper().io_Main()).bindToLifecycle(lifecycleProvider)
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
