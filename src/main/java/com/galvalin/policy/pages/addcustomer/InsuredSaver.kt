/*
 * Sends a CusInfo to apiService.saveInsured and composes the stream with RxStreamHelper's io_Main
 * transformer. It binds the subscription to a lifecycle provider stored in a static field and
 * forwards the result or error to a DesCallBack through two small Consumer adapters. The provider
 * must be assigned before saveInsured2 is called.
 */
package com.galvalin.policy.pages.addcustomer

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customerinfo.bean.CusInfo
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class InsuredSaver {

    companion object {
        /**
         * Static and shared by every caller, so the last assignment wins; reading it before any
         * assignment throws UninitializedPropertyAccessException.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>


        /**
         * 添加/修改 被保险人
         */
        fun saveInsured2(insuredDTO: CusInfo, callback: DesCallBack<InsuredBean>): Disposable {
            return PolicyApiClient.apiService.saveInsured(insuredDTO)
                .compose(RxStreamHelper().io_Main<InsuredBean>())
                .bindLifecycle(lifecycleProvider)
                .subscribe(
                    InsuredSaveSuccessConsumer(callback),
                    InsuredSaveErrorConsumer(callback)
                )
        }


        /**
         * Both adapters only pass the value on, success to success() and any Throwable to
         * failed(), with no transformation.
         */
        private class InsuredSaveSuccessConsumer(val back: DesCallBack<InsuredBean>) :
            Consumer<InsuredBean> {
            override fun accept(bean: InsuredBean) {
                back.success(bean)
            }
        }

        private class InsuredSaveErrorConsumer(val back: DesCallBack<InsuredBean>) :
            Consumer<Throwable> {
            override fun accept(t: Throwable) {
                back.failed(t)
            }
        }
    }
}
