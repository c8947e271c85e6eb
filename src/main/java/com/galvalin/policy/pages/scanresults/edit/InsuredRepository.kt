/*
 * Sends the insured-list request with an empty InsuredQuery, composes it with RxStreamHelper's
 * io_Main transformer and binds it to the stored lifecycle provider. Results and errors are
 * forwarded to the given DesCallBack.
 */
package com.galvalin.policy.pages.scanresults.edit

import com.galvalin.policy.network.newversion.DesCallBack
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import io.reactivex.disposables.Disposable
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery

class InsuredRepository {
    companion object {
        /**
         * A static lateinit shared by all callers; it must be assigned before requestInsuredList
         * is called, and the last assignment wins.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        fun requestInsuredList(callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>): Disposable {
            // the request is bound to the lifecycle of the registered provider
            return PolicyApiClient.apiService.getInsuredList(InsuredQuery())
                    .compose(RxStreamHelper().io_Main()).bindToLifecycle(lifecycleProvider)
                    .subscribe({ callback.success(it) }, { callback.failed(it) })
        }
    }
}
