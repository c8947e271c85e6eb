package com.galvalin.policy.pages.addnewcarpolicy

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery

class InsuredListLoader {

    companion object Fetcher {

        /**
         * Must be assigned before fetchInsuredList runs, since reading an unset lateinit throws.
         * It lives in the companion, so one assignment is shared by every caller.
         */
        lateinit var lifecycleProvider: c.i.a.b_2<*>

        fun fetchInsuredList(callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>): io.reactivex.disposables.Disposable {
            // the request is bound to the lifecycle of lifecycleProvider
            return c.i.a.h.a_2.a(PolicyApiClient.apiService.getInsuredList(InsuredQuery())
                    .i(RxStreamHelper().io_Main()), lifecycleProvider)
                    .S({ callback.success(it) }, { callback.failed(it) })
        }
    }
}
