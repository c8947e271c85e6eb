package com.galvalin.policy.pages.setrelationship

import c.i.a.b_2
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familydetails.bean.FamilyItemVO
import com.galvalin.policy.pages.setrelationship.bean.Insured
import d.a.t.e_2

class FamilySaver {
    companion object{
        /**
         * The view model's onCreate assigns this. It must be set before saveFamily2 runs, or
         * reading it throws.
         */
        lateinit var lifecycleProvider: b_2<*>
        /**
         * All rows go in one request, and the outcome is reported only through callback.
         */
        fun saveFamily2(insureds: Array<Insured>,callback: DesCallBack<FamilyItemVO>): d.a.r.b_2{
            return PolicyApiClient.apiService.saveFamily(insureds)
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
