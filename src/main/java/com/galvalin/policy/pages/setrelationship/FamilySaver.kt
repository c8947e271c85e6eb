/*
 * Sends the chosen insureds to the save-family endpoint and reports the saved FamilyItemVO, or the
 * error, through a DesCallBack. The stream passes through RxStreamHelper's io_Main transformer and
 * is bound to lifecycleProvider.
 */
package com.galvalin.policy.pages.setrelationship

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familydetails.bean.FamilyItemVO
import com.galvalin.policy.pages.setrelationship.bean.Insured
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

class FamilySaver {
    companion object{
        /**
         * SetRelationshipViewModel.onCreate assigns this. saveFamily2 must not run before then,
         * since reading an unassigned lateinit throws.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>
        fun saveFamily2(insureds: Array<Insured>,callback: DesCallBack<FamilyItemVO>): Disposable{
            return PolicyApiClient.apiService.saveFamily(insureds)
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
