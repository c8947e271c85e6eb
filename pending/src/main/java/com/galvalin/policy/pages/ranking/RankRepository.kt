package com.galvalin.policy.pages.ranking

import c.i.a.b_2
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.ranking.bean.RankRsp

class RankRepository {
    companion object {
        /**
         * Shared by every caller. Set it before subscribeRankList, or reading this lateinit throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var lifecycleProvider: b_2<*>

        /**
         * Success and failure both reach callBack; the latest provider set is used.
         */
        fun subscribeRankList(callBack: DesCallBack<RankRsp>): d.a.r.b_2 {
            val iDesApi = PolicyApiClient.apiService
            // Bind the request to the lifecycle provider set before the call
            return iDesApi.getRankList()
                    .i(RxStreamHelper().io_Main()).bindLifecycle(lifecycleProvider)
                    .S({ t -> callBack.success(t) }, { e -> callBack.failed(e) })
        }

        @JvmStatic
        fun setLifecycleProvider(lifecycleProvider: b_2<*>) {
            this.lifecycleProvider = lifecycleProvider
        }


        @JvmStatic
        fun getLifecycleProvider(): b_2<*> {
            return this.lifecycleProvider
        }

    }
}
