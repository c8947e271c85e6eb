/*
 * Sends two network requests through PolicyApiClient.apiService, the family report fetch by id and
 * the getQntoken2 call, and reports each outcome to a DesCallBack. Both pipelines apply
 * RxStreamHelper's io_Main transformer, bind to the shared lifecycleProvider, and subscribe with a
 * pair of small consumers that pass a value to success and a Throwable to failed.
 */
package com.galvalin.policy.pages.familyreport.diy.page1

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp
import com.galvalin.policy.pages.home.bean.QnRsp
import io.reactivex.functions.Consumer

class FamilyReportRequests {

    companion object {
        /**
         * Both request methods read this provider, so it must be assigned before either is called,
         * since reading an unset lateinit property throws; a later assignment applies to every
         * later request.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        /**
         * Returns the Disposable so the caller can stop the request early; id is passed unchanged
         * to getEditFamilyReport.
         */
        fun requestEditFamilyReport(id: String, callback: DesCallBack<FamilyEditReportRsp>): io.reactivex.disposables.Disposable{
            return PolicyApiClient.apiService
                .getEditFamilyReport(id)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(EditReportSuccessConsumer(callback), EditReportErrorConsumer(callback))
        }

        fun requestQnToken(callback: DesCallBack<QnRsp>): io.reactivex.disposables.Disposable{
            return PolicyApiClient.apiService
                .getQntoken2()
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(QnTokenSuccessConsumer(callback), QnTokenErrorConsumer(callback))
        }

        private class EditReportSuccessConsumer(private val back: DesCallBack<FamilyEditReportRsp>) : Consumer<FamilyEditReportRsp> {
            override fun accept(t: FamilyEditReportRsp) {
                back.success(t)
            }
        }

        private class EditReportErrorConsumer(private val back: DesCallBack<FamilyEditReportRsp>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                back.failed(t)
            }
        }

        private class QnTokenSuccessConsumer(private val back: DesCallBack<QnRsp>) : Consumer<QnRsp> {
            override fun accept(t: QnRsp) {
                back.success(t)
            }
        }

        private class QnTokenErrorConsumer(private val back: DesCallBack<QnRsp>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                back.failed(t)
            }
        }
    }
}
