/*
 * Sends a report and fetches a QN token through PolicyApiClient.apiService, each as an Rx stream
 * passed through an RxStreamHelper transformer and bound to the shared lifecycleProvider. Small
 * consumers forward the value to DesCallBack.success or the error to DesCallBack.failed. Both
 * calls read the one static lifecycleProvider, which must be assigned first, since reading an
 * unset lateinit throws. Each function returns the Disposable from subscribe so the caller can
 * cancel.
 */
package com.galvalin.policy.pages.familyreport.diy.page4

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familyreport.bean.ReportDTO
import com.galvalin.policy.pages.home.bean.QnRsp
import io.reactivex.functions.Consumer

class ReportRequests {
    companion object {

        /**
         * Must be assigned before submitReport or fetchQnToken runs. Each call binds to whichever
         * provider was assigned last.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        private class ReportSuccessConsumer(private val callback: DesCallBack<String>) : Consumer<String> {
            override fun accept(t: String?) {
                callback.success(t!!)
            }
        }

        private class ReportErrorConsumer(private val callback: DesCallBack<String>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        /**
         * lifecycleProvider is read when this runs, so the request is bound to the provider
         * assigned at that moment.
         */
        fun submitReport(reportDTO: ReportDTO, callback: DesCallBack<String>): io.reactivex.disposables.Disposable {
            return PolicyApiClient.apiService
                    .createReport(reportDTO)
                    .compose(RxStreamHelper().io_Main_NoFeet())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(
                            ReportSuccessConsumer(callback),
                            ReportErrorConsumer(callback)
                    )

        }

        private class QnSuccessConsumer(private val callback: DesCallBack<QnRsp>) : Consumer<QnRsp> {
            override fun accept(t: QnRsp) {
                callback.success(t)
            }
        }

        private class QnErrorConsumer(private val callback: DesCallBack<QnRsp>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        fun fetchQnToken(callback: DesCallBack<QnRsp>): io.reactivex.disposables.Disposable {
            return PolicyApiClient.apiService.getQntoken2()
                    .compose(RxStreamHelper().io_Main<QnRsp>())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(QnSuccessConsumer(callback), QnErrorConsumer(callback))
        }

    }
}
