/*
 * Sends two requests through the shared API client and reports each result to a DesCallBack, on
 * either success or error, tied to the lifecycle held in the companion. Callers must set
 * lifecycleProvider before calling either method, because reading an unset lateinit throws
 * UninitializedPropertyAccessException. Each method returns its Disposable, so the caller can also
 * cancel it early.
 */
package com.galvalin.policy.pages.addvisitrecord

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addvisitrecord.bean.UpdateVisitBean
import com.galvalin.policy.pages.home.bean.QnRsp

class AddVisitRecordRepo {
    companion object RepoCompanion {

        /**
         * This one provider is shared by every call, so the last value assigned governs all later
         * requests.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        fun getQnToken(callback: DesCallBack<QnRsp>): io.reactivex.disposables.Disposable {
            // bind the request to the lifecycle provider before subscribing
            return PolicyApiClient.apiService.getQntoken2()
                    .compose(RxStreamHelper().io_Main()).bindLifecycle(lifecycleProvider)
                    .subscribe({ callback.success(it) },
                            { ex -> callback.failed(ex) })

        }

        /**
         * This works like getQnToken but composes io_Main_NoFeet instead of io_Main and posts the
         * given bean.
         */
        fun saveOrUpdateVisit(visitParamBean: UpdateVisitBean, callback: DesCallBack<String>): io.reactivex.disposables.Disposable {
            return PolicyApiClient.apiService.saveOrUpdateVisit2(visitParamBean)
                    .compose(RxStreamHelper().io_Main_NoFeet()).bindLifecycle(lifecycleProvider)
                    .subscribe({ callback.success(it) },
                            { ex -> callback.failed(ex) })
        }
    }

}
