/*
 * Fetches the ranking list from the policy API and passes the result or error to a DesCallBack.
 * The lifecycle provider is companion state shared by every caller and has to be set through
 * setLifecycleProvider before subscribeRankList, which binds the request to it.
 */
package com.galvalin.policy.pages.ranking

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.ranking.bean.RankRsp

class RankRepository {
    companion object {
        /**
         * Reading this before setLifecycleProvider throws UninitializedPropertyAccessException.
         */
        private lateinit var lifecycleProvider: LifecycleProvider<*>

        /**
         * Returns the Disposable so the caller can cancel the request early.
         */
        fun subscribeRankList(callBack: DesCallBack<RankRsp>): io.reactivex.disposables.Disposable {
            val iDesApi = PolicyApiClient.apiService
            // Bind the request to the lifecycle provider set before the call
            return iDesApi.getRankList()
                    .compose(RxStreamHelper().io_Main()).bindLifecycle(lifecycleProvider)
                    .subscribe({ t -> callBack.success(t) }, { e -> callBack.failed(e) })
        }

        @JvmStatic
        fun setLifecycleProvider(lifecycleProvider: LifecycleProvider<*>) {
            this.lifecycleProvider = lifecycleProvider
        }


        @JvmStatic
        fun getLifecycleProvider(): LifecycleProvider<*> {
            return this.lifecycleProvider
        }

    }
}
