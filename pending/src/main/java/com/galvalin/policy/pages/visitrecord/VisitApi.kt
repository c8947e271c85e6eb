package com.galvalin.policy.pages.visitrecord

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.visitrecord.bean.VisitResultBean
import d.a.t.e_2

class VisitApi {

    companion object {
        /**
         * This is lateinit and shared by both calls, so it must be assigned before either is made.
         * The last value assigned applies to every later request.
         */
        lateinit var lifecycleProvider: c.i.a.b_2<*>

        /**
         * These consumers only pass the result or the error on to the DesCallBack.
         */
        private class DeleteSuccessConsumer(private val callback: DesCallBack<String>) : e_2<String> {
            override fun accept(str: String) {
                callback.success(str)
            }
        }

        private class DeleteErrorConsumer(private val callback: DesCallBack<String>) : e_2<Throwable> {
            override fun accept(e: Throwable) {
                callback.failed(e)
            }
        }

        /**
         * The caller receives the value returned by S; callers in this package ignore it.
         */
        fun deleteVisit(id: String, callback: DesCallBack<String>): d.a.r.b_2 {
            return c.i.a.h.a_2.a(
                PolicyApiClient.apiService.deleteVisit2(
                    id
                ).i(
                    RxStreamHelper<String>().io_Main_NoFeet()
                ), lifecycleProvider
            ).S(
                DeleteSuccessConsumer(callback),
                DeleteErrorConsumer(callback)
            )
        }

        private class VisitListSuccessConsumer(private val callback: DesCallBack<VisitResultBean>) : e_2<VisitResultBean> {
            override fun accept(result: VisitResultBean) {
                callback.success(result)
            }
        }

        private class VisitListErrorConsumer(private val callback: DesCallBack<VisitResultBean>) : e_2<Throwable> {
            override fun accept(e: Throwable) {
                callback.failed(e)
            }
        }

        fun getVisitList(
            familyId: String,
            params: Map<String, String>,
            callback: DesCallBack<VisitResultBean>
        ): d.a.r.b_2 {
            return c.i.a.h.a_2.a(
                PolicyApiClient.apiService.getVisitByFamily2(
                    familyId,
                    params
                ).i(
                    RxStreamHelper<VisitResultBean>().io_Main()
                ), lifecycleProvider
            ).S(
                VisitListSuccessConsumer(callback),
                VisitListErrorConsumer(callback)
            )
        }

    }
}
