package com.galvalin.policy.pages.addvisitrecord

import c.i.a.b_2
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addvisitrecord.bean.UpdateVisitBean
import com.galvalin.policy.pages.home.bean.QnRsp

class AddVisitRecordRepo {
    companion object RepoCompanion {

        /**
         * Lateinit and shared by both calls, so it must be assigned before getQnToken or
         * saveOrUpdateVisit runs, or Kotlin throws UninitializedPropertyAccessException.
         */
        lateinit var lifecycleProvider: b_2<*>

        fun getQnToken(callback: DesCallBack<QnRsp>): d.a.r.b_2 {
            // bind the request to the lifecycle provider before subscribing
            return PolicyApiClient.apiService.getQntoken2()
                    .i(RxStreamHelper().io_Main()).bindLifecycle(lifecycleProvider)
                    .S({ callback.success(it) },
                            { ex -> callback.failed(ex) })

        }

        /**
         * Unlike getQnToken, this stream goes through io_Main_NoFeet. Errors are passed to
         * callback.failed, not thrown.
         */
        fun saveOrUpdateVisit(visitParamBean: UpdateVisitBean, callback: DesCallBack<String>): d.a.r.b_2 {
            return PolicyApiClient.apiService.saveOrUpdateVisit2(visitParamBean)
                    .i(RxStreamHelper().io_Main_NoFeet()).bindLifecycle(lifecycleProvider)
                    .S({ callback.success(it) },
                            { ex -> callback.failed(ex) })
        }
    }

}
