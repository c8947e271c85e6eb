package com.galvalin.policy.pages.familyreport.diy.page4

import c.i.a.b_2
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familyreport.bean.ReportDTO
import com.galvalin.policy.pages.home.bean.QnRsp
import d.a.t.e_2

class ReportRequests {
    companion object {

        /**
         * Must be assigned before submitReport or fetchQnToken runs; reading it while unset throws
         * UninitializedPropertyAccessException.
         */
        lateinit var lifecycleProvider: b_2<*>

        private class ReportSuccessConsumer(private val callback: DesCallBack<String>) : e_2<String> {
            override fun accept(t: String?) {
                // A null result throws NullPointerException here, so callback.success never
                // receives null.
                callback.success(t!!)
            }
        }

        private class ReportErrorConsumer(private val callback: DesCallBack<String>) : e_2<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        /**
         * Success and error both report to the same callback, and each call builds its own
         * consumer pair.
         */
        fun submitReport(reportDTO: ReportDTO, callback: DesCallBack<String>): d.a.r.b_2 {
            return PolicyApiClient.apiService
                    .createReport(reportDTO)
                    .i(RxStreamHelper<String>().io_Main_NoFeet())
                    .bindLifecycle(lifecycleProvider)
                    .S(
                            ReportSuccessConsumer(callback),
                            ReportErrorConsumer(callback)
                    )

        }

        private class QnSuccessConsumer(private val callback: DesCallBack<QnRsp>) : e_2<QnRsp> {
            /**
             * Unlike the String result of submitReport, the QnRsp is passed on without a null
             * check.
             */
            override fun accept(t: QnRsp) {
                callback.success(t)
            }
        }

        private class QnErrorConsumer(private val callback: DesCallBack<QnRsp>) : e_2<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        fun fetchQnToken(callback: DesCallBack<QnRsp>): d.a.r.b_2 {
            return PolicyApiClient.apiService.getQntoken2()
                    .i(RxStreamHelper<QnRsp>().io_Main())
                    .bindLifecycle(lifecycleProvider)
                    .S(QnSuccessConsumer(callback), QnErrorConsumer(callback))
        }

    }
}
