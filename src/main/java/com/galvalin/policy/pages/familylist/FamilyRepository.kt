/*
 * Wraps the family-list and insured-list API calls as Rx streams composed with
 * RxStreamHelper().io_Main and bound to the shared lifecycleProvider. Each stream forwards its
 * result or error to a DesCallBack and returns the Disposable. lifecycleProvider must be assigned
 * before either method is called, or the lateinit access throws
 * UninitializedPropertyAccessException.
 */
package com.galvalin.policy.pages.familylist

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery
import com.galvalin.policy.pages.familylist.bean.FamilyBean
import io.reactivex.disposables.Disposable

class FamilyRepository {
    companion object {

        /**
         * Kept in the companion, so there is one value for the whole process. Every request binds
         * to whichever provider was assigned last.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        //家庭列表
        fun loadFamilyList(callback: DesCallBack<ArrayList<Map<String, ArrayList<FamilyBean>>>>): Disposable {
            // On success the callback receives a list of maps from string keys to FamilyBean
            // lists, and any stream error goes to failed. The returned Disposable lets the caller
            // cancel the request early.
            return PolicyApiClient.apiService.getFamilyList().compose(RxStreamHelper().io_Main<ArrayList<Map<String, ArrayList<FamilyBean>>>>())
                .bindLifecycle(lifecycleProvider)
                .subscribe(
                    {
                        callback.success(it)
                    },
                    {
                        callback.failed(it)
                    }
                )
        }
        //获取家庭成员
        fun loadInsuredList(insuredQuery: InsuredQuery,callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>): Disposable {
            // Same flow as loadFamilyList, except that insuredQuery is sent with the request and
            // the maps hold InsuredBean lists.
            return PolicyApiClient.apiService.getInsuredList(insuredQuery).compose(RxStreamHelper().io_Main<ArrayList<Map<String, ArrayList<InsuredBean>>>>())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe (
                            {
                                callback.success(it)
                            },
                            {
                                callback.failed(it)
                            }
                    )
        }
    }
}
