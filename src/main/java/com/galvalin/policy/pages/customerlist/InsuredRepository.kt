/*
 * Fetches the insured-customer list through PolicyApiClient and passes the outcome to a
 * DesCallBack. The stream is composed with RxStreamHelper's io_Main transformer and bound to a
 * shared lifecycle provider before it is subscribed. The result is either the list of string-keyed
 * groups of InsuredBean, sent to success, or the error, sent to failed.
 */
package com.galvalin.policy.pages.customerlist

import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

class InsuredRepository {

    companion object {
        /**
         * This is a static field shared by all callers, so it must be set before loadInsuredList
         * runs, or that call throws UninitializedPropertyAccessException.
         */
        lateinit var lifecycleProvider: com.trello.rxlifecycle3.LifecycleProvider<*>
        /**
         * The returned Disposable lets the caller cancel the request early. For each emission,
         * exactly one callback method is called.
         */
        fun loadInsuredList(insuredQuery: InsuredQuery, callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>): Disposable {
            return PolicyApiClient.apiService.getInsuredList(insuredQuery)
                    .compose(RxStreamHelper().io_Main<ArrayList<Map<String, ArrayList<InsuredBean>>>>())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(object : Consumer<ArrayList<Map<String, ArrayList<InsuredBean>>>> {
                        override fun accept(insuredBeans: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                            callback.success(insuredBeans)
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            callback.failed(throwable)
                        }
                    })
        }

    }

}
