package com.galvalin.policy.pages.scanresults.edit

import c.i.a.b_2
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery
import d.a.t.e_2

class InsuredListFetcher {
    companion object{
        /**
         * Must be assigned before fetchInsuredList runs, because reading an unset lateinit throws
         * UninitializedPropertyAccessException.
         */
        lateinit var lifecycleProvider: b_2<*>
        /**
         * Success and failure are reported only through callback.
         */
        fun fetchInsuredList(callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>): d.a.r.b_2{
            return PolicyApiClient.apiService
                .getInsuredList(InsuredQuery())
                .i(RxStreamHelper(). io_Main())
                .bindLifecycle(lifecycleProvider)
                .S(e_2 {
                    callback.success(it)
                }, e_2 {
                    callback.failed(it)
                })
        }
    }
}
