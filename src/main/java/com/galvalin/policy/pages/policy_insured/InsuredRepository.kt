/*
 * Sends insured-list queries and family saves through PolicyApiClient.apiService, applies the
 * RxStreamHelper().io_Main() transformer, and passes each emitted value to callback.success and
 * any error to callback.failed. Both functions live in the companion object, so they are called on
 * the class without an instance. Each returns the subscription's Disposable, which the caller can
 * keep or dispose.
 */
package com.galvalin.policy.pages.policy_insured

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery
import com.galvalin.policy.pages.familydetails.bean.FamilyItemVO

class InsuredRepository {

    companion object{
        fun queryInsuredList(insuredQuery: InsuredQuery, callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>) =
            PolicyApiClient.apiService
                .getInsuredList(insuredQuery)
                .compose(RxStreamHelper().io_Main())
                .subscribe( {
                    callback.success(it)
                }, {
                    callback.failed(it)
                })

        fun saveFamilyMembers(insuredIds: Array<String>, callback: DesCallBack<FamilyItemVO>) =
            PolicyApiClient.apiService
                .saveFamily(insuredIds).compose(RxStreamHelper().io_Main())
                .subscribe( {
                    callback.success(it)
                }, {
                    callback.failed(it)
                })
    }
}
