/*
 * Makes static network calls that edit a policy and fetch the insured list. Each call applies
 * io_Main from RxStreamHelper, is bound to the shared lifecycleProvider, and passes its result or
 * error to the given DesCallBack. lifecycleProvider must be set before any call, or reading the
 * lateinit throws. The returned Disposable lets callers cancel the call early.
 */
package com.galvalin.policy.pages.policydetails.edit

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery
import io.reactivex.disposables.Disposable

class EditTbRepository {

    companion object {
        /**
         * Shared by every call in this companion, so the last screen that set it controls when all
         * later calls end.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>
        fun editBd3(
            bdInfoDTO: BdInfoDTO,
            callback: DesCallBack<BdInfoVOSX>
        ): Disposable {
            return PolicyApiClient.apiService
                .editBd(bdInfoDTO)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe({
                    callback.success(it)
                }) {
                    callback.failed(it)
                }
        }

        fun fetchInsuredList(
            callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>
        ): Disposable {
            // Sends a default InsuredQuery with no filters set here.
            return PolicyApiClient.apiService
                .getInsuredList(InsuredQuery())
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe({
                    callback.success(it)
                }) {
                    callback.failed(it)
                }
        }
    }

}
