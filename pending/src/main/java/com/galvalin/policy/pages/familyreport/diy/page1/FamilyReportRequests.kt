package com.galvalin.policy.pages.familyreport.diy.page1

import c.i.a.b_2
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp
import com.galvalin.policy.pages.home.bean.QnRsp
import d.a.t.e_2

class FamilyReportRequests {

    companion object {
        /**
         * Must be assigned before either request runs, because reading an unassigned lateinit
         * property throws UninitializedPropertyAccessException. It sits in the companion, so every
         * caller shares it and the last assignment wins.
         */
        lateinit var lifecycleProvider: b_2<*>

        /**
         * Each request reports its outcome once to the given callback, calling either success with
         * the parsed response or failed with the error.
         */
        fun requestEditFamilyReport(id: String, callback: DesCallBack<FamilyEditReportRsp>): d.a.r.b_2{
            return PolicyApiClient.apiService
                .getEditFamilyReport(id)
                .i(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .S(EditReportSuccessConsumer(callback), EditReportErrorConsumer(callback))
        }

        fun requestQnToken(callback: DesCallBack<QnRsp>): d.a.r.b_2{
            return PolicyApiClient.apiService
                .getQntoken2()
                .i(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .S(QnTokenSuccessConsumer(callback), QnTokenErrorConsumer(callback))
        }

        private class EditReportSuccessConsumer(private val back: DesCallBack<FamilyEditReportRsp>) : e_2<FamilyEditReportRsp> {
            override fun accept(t: FamilyEditReportRsp) {
                back.success(t)
            }
        }

        private class EditReportErrorConsumer(private val back: DesCallBack<FamilyEditReportRsp>) : e_2<Throwable> {
            override fun accept(t: Throwable) {
                back.failed(t)
            }
        }

        private class QnTokenSuccessConsumer(private val back: DesCallBack<QnRsp>) : e_2<QnRsp> {
            override fun accept(t: QnRsp) {
                back.success(t)
            }
        }

        private class QnTokenErrorConsumer(private val back: DesCallBack<QnRsp>) : e_2<Throwable> {
            override fun accept(t: Throwable) {
                back.failed(t)
            }
        }
    }
}
