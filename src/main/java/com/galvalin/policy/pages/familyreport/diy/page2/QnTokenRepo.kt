/*
 * Fetches a token response through the API's getQntoken2 call and hands either the result or the
 * error to a DesCallBack, applying the RxStreamHelper io_Main transform and tying disposal to a
 * shared lifecycle provider.
 */
package com.galvalin.policy.pages.familyreport.diy.page2

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.home.bean.QnRsp
import io.reactivex.disposables.Disposable

class QnTokenRepo{
    companion object {
        /**
         * Must be assigned before requestQnToken runs, because reading it unset throws
         * UninitializedPropertyAccessException.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        fun requestQnToken(callback: DesCallBack<QnRsp>): Disposable {
            // Bind the request to the lifecycle set in lifecycleProvider
            return PolicyApiClient.apiService
                .getQntoken2()
                .compose(RxStreamHelper().io_Main()).bindLifecycle(lifecycleProvider)
                .subscribe({
                    callback.success(it)
                },{
                    callback.failed(it)
                })
        }
    }
}
