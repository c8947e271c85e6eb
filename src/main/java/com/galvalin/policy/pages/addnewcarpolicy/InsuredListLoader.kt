/*
 * Loads the insured list with a default-constructed InsuredQuery, switches threads through
 * RxStreamHelper's io_Main, binds the request to lifecycleProvider, and passes the result or error
 * to a DesCallBack.
 */
package com.galvalin.policy.pages.addnewcarpolicy

import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery

class InsuredListLoader {

    companion object Fetcher {

        /**
         * Must be assigned before fetchInsuredList runs. It is separate from CarBdRepository's
         * provider, so each one needs its own setup.
         */
        lateinit var lifecycleProvider: com.trello.rxlifecycle3.LifecycleProvider<*>

        fun fetchInsuredList(callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>): io.reactivex.disposables.Disposable {
            // the request is bound to the lifecycle of lifecycleProvider
            return PolicyApiClient.apiService.getInsuredList(InsuredQuery())
                    .compose(RxStreamHelper().io_Main())
                    .bindToLifecycle(lifecycleProvider)
                    .subscribe({ callback.success(it) }, { callback.failed(it) })
        }
    }
}
