/*
 * Runs three customer API calls (saving an insured record, deleting one by id, fetching a QnRsp
 * token) as Rx streams and reports each outcome through a DesCallBack. All three share the
 * companion's lifecycleProvider, which must be assigned before any call, because reading an
 * unassigned lateinit throws. Each method returns its Disposable so the caller can also cancel it
 * early.
 */
package com.galvalin.policy.pages.customer

import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.home.bean.QnRsp
import io.reactivex.disposables.Disposable

class CustomerRepository {

    companion object {
        // Every request below is bound to this provider's lifecycle
        lateinit var lifecycleProvider: com.trello.rxlifecycle3.LifecycleProvider<*>

        /**
         * Posts the record and passes the resulting CustomerRsp to callback.success. Any error
         * goes to callback.failed, so no error is left for RxJava's unhandled-error handler.
         */
        fun saveInsured(insuredDTO: CustomerRsp, callback: DesCallBack<CustomerRsp>) : Disposable{
            return PolicyApiClient.apiService.saveInsured2(insuredDTO)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe({
                    callback.success(it)
                },{
                    callback.failed(it)
                })
        }

        fun deleteInsured2(id: String, callback: DesCallBack<String>) : Disposable{
            return PolicyApiClient.apiService.deleteInsured(id)
                .compose(RxStreamHelper().io_Main_NoFeet())
                .bindLifecycle(lifecycleProvider)
                .subscribe({
                    callback.success(it)
                },{
                    callback.failed(it)
                })
        }

        fun getQnToken(callback: DesCallBack<QnRsp>) : Disposable{
            return PolicyApiClient.apiService.getQntoken2()
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe({
                    callback.success(it)
                },{
                    callback.failed(it)
                })
        }
    }


}
