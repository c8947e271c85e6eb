/*
 * Loads the insured list with a default InsuredQuery, passing the request through RxStreamHelper's
 * io_Main transformer and binding it to the shared lifecycleProvider. Both the result and any
 * error go to the given DesCallBack. The caller can cancel the request with the returned
 * Disposable.
 */
package com.galvalin.policy.pages.scanresults.edit

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class InsuredListFetcher {
    companion object{
        /**
         * Must be assigned before fetchInsuredList is called, because reading an unassigned
         * lateinit property throws UninitializedPropertyAccessException.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>
        fun fetchInsuredList(callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>): Disposable{
            return PolicyApiClient.apiService
                .getInsuredList(InsuredQuery())
                .compose(RxStreamHelper(). io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(Consumer {
                    callback.success(it)
                }, Consumer {
                    callback.failed(it)
                })
        }
    }
}
