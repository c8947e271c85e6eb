/*
 * Issues the customer page's network calls through PolicyApiClient.apiService and hands each
 * result back to a DesCallBack. Each method builds a stream, applies an RxStreamHelper
 * transformer, subscribes with a pair of small Consumer classes that forward the value to success
 * or the Throwable to failed, and returns the Disposable. The companion-level lifecycleProvider is
 * shared by every caller and must be assigned before loadInsuredDetails or loadInsuredShare run,
 * since reading an unset lateinit property throws. The provider held when a load starts decides
 * which lifecycle ends that stream.
 */
package com.galvalin.policy.pages.customer

import com.trello.rxlifecycle3.LifecycleProvider

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.home.bean.ShareBean

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import io.reactivex.disposables.Disposable

class CustomerApi {
    companion object {
        /**
         * Lives on the companion, so one value serves every caller;
         * CustomerDetailsViewModel.onCreate assigns it.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        fun loadInsuredDetails(insuredId: String, desCallBack: DesCallBack<CustomerRsp>): Disposable {
            // Unlike removeNew2, these loads pass through bindToLifecycle together with
            // lifecycleProvider.
            return PolicyApiClient.apiService
                    .getInsuredDetails2(insuredId)
                    .compose(RxStreamHelper().io_Main<CustomerRsp>()).bindToLifecycle(lifecycleProvider)
                    .subscribe(CustomerRspSuccessConsumer(desCallBack), CustomerRspErrorConsumer(desCallBack))
        }

        fun loadInsuredShare (insuredId: String,desCallBack: DesCallBack<ShareBean>) : Disposable {
            return PolicyApiClient.apiService
                    .getInsuredShare(insuredId)
                    .compose(RxStreamHelper().io_Main()).bindToLifecycle(lifecycleProvider)
                    .subscribe(ShareSuccessConsumer(desCallBack), ShareErrorConsumer(desCallBack))
        }
        /**
         * type and index go straight to removeNew. The view model calls it with (2, 1) for car
         * policies and with (1, type) for reports. The stream uses io_Main_Rsp and runs until it
         * completes or the returned Disposable is disposed.
         */
        fun removeNew2 (insuredId: String, type : Int, index: Int, desCallBack: DesCallBack<ResponseBody>) : Disposable {
            return PolicyApiClient.apiService
                    .removeNew(insuredId,type,index)
                    .compose(RxStreamHelper().io_Main_Rsp())
                    .subscribe(RemoveNewSuccessConsumer(desCallBack), RemoveNewErrorConsumer(desCallBack))
        }

        /**
         * Consumers come in success/error pairs per response type, and each one only forwards to
         * the matching DesCallBack method, so all handling lives in the callback.
         */
        private class CustomerRspSuccessConsumer(private val desCallBack: DesCallBack<CustomerRsp>) : Consumer<CustomerRsp> {
            override fun accept(rsp: CustomerRsp) {
                desCallBack.success(rsp)
            }
        }

        private class CustomerRspErrorConsumer(private val desCallBack: DesCallBack<CustomerRsp>) : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                desCallBack.failed(throwable)
            }
        }

        private class ShareSuccessConsumer(private val desCallBack: DesCallBack<ShareBean>) : Consumer<ShareBean> {
            override fun accept(rsp: ShareBean) {
                desCallBack.success(rsp)
            }
        }

        private class ShareErrorConsumer(private val desCallBack: DesCallBack<ShareBean>) : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                desCallBack.failed(throwable)
            }
        }
        private class RemoveNewSuccessConsumer(private val desCallBack: DesCallBack<ResponseBody>) : Consumer<ResponseBody> {
            override fun accept(rsp: ResponseBody) {
                desCallBack.success(rsp)
            }
        }

        private class RemoveNewErrorConsumer(private val desCallBack: DesCallBack<ResponseBody>) : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                desCallBack.failed(throwable)
            }
        }

    }

}
