/*
 * Sends the delete and list requests for visit records through PolicyApiClient.apiService and
 * hands each outcome to a DesCallBack. Each request is shaped by an RxStreamHelper transformer,
 * tied to the stored lifecycleProvider with bindToLifecycle, and subscribed with a pair of small
 * Consumer classes. One forwards the emitted value to success; the other forwards the error to
 * failed. The provider is shared by every call, so it must be assigned before the first request,
 * as VisitRecordViewModel.onCreate does.
 */
package com.galvalin.policy.pages.visitrecord

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.visitrecord.bean.VisitResultBean
import io.reactivex.functions.Consumer
import com.trello.rxlifecycle3.kotlin.bindToLifecycle

class VisitApi {

    companion object {
        /**
         * Read by both request methods, so using either one before any assignment throws
         * UninitializedPropertyAccessException; a later assignment applies to every request made
         * after it.
         */
        lateinit var lifecycleProvider: com.trello.rxlifecycle3.LifecycleProvider<*>

        /**
         * Adapts the callback to the value Consumer that subscribe takes, passing the delete
         * response string through unchanged.
         */
        private class DeleteSuccessConsumer(private val callback: DesCallBack<String>) : Consumer<String> {
            override fun accept(str: String) {
                callback.success(str)
            }
        }

        private class DeleteErrorConsumer(private val callback: DesCallBack<String>) : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                callback.failed(e)
            }
        }

        /**
         * The caller receives the value returned by subscribe; callers in this package ignore it.
         */
        fun deleteVisit(id: String, callback: DesCallBack<String>): io.reactivex.disposables.Disposable {
            return PolicyApiClient.apiService.deleteVisit2(
                    id
                ).compose(
                    RxStreamHelper().io_Main_NoFeet()
                ).bindToLifecycle(lifecycleProvider).subscribe(
                DeleteSuccessConsumer(callback),
                DeleteErrorConsumer(callback)
            )
        }

        private class VisitListSuccessConsumer(private val callback: DesCallBack<VisitResultBean>) : Consumer<VisitResultBean> {
            override fun accept(result: VisitResultBean) {
                callback.success(result)
            }
        }

        private class VisitListErrorConsumer(private val callback: DesCallBack<VisitResultBean>) : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                callback.failed(e)
            }
        }

        fun getVisitList(
            familyId: String,
            params: Map<String, String>,
            callback: DesCallBack<VisitResultBean>
        ): io.reactivex.disposables.Disposable {
            // The family id and params go to the service as given, and the transformer is typed so
            // the stream stays VisitResultBean for the consumers below.
            return PolicyApiClient.apiService.getVisitByFamily2(
                    familyId,
                    params
                ).compose(
                    RxStreamHelper().io_Main<VisitResultBean>()
                ).bindToLifecycle(lifecycleProvider).subscribe(
                VisitListSuccessConsumer(callback),
                VisitListErrorConsumer(callback)
            )
        }

    }
}
