package com.galvalin.policy.pages.scanresults.edit

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery

class InsuredRepository {
    companion object {
        /**
         * Must be assigned before requestInsuredList runs, or reading it throws.
         */
        lateinit var lifecycleProvider: c.i.a.b_2<*>

        /**
         * Results and errors reach only the callback; the returned handle is the subscription.
         */
        fun requestInsuredList(callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>): d.a.r.b_2 {
            // the request is bound to the lifecycle of the registered provider
            return c.i.a.h.a_2.a(PolicyApiClient.apiService.getInsuredList(InsuredQuery())
                    .i(RxStreamHelper().io_Main()), lifecycleProvider)
                    .S({ callback.success(it) }, { callback.failed(it) })
        }
    }
}
