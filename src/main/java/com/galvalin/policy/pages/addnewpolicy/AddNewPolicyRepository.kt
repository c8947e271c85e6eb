/*
 * Sends three requests through PolicyApiClient.apiService, each composed with
 * RxStreamHelper().io_Main(), bound with bindToLifecycle to the one provider held in the companion
 * object, and subscribed with a success and an error Consumer that pass the result or Throwable on
 * to the caller's DesCallBack. The only state is that shared lateinit provider, so
 * setLifecycleProvider must run before any load or edit call; otherwise reading it throws
 * UninitializedPropertyAccessException. Each call returns its Disposable so the caller can also
 * cancel the request directly.
 */
package com.galvalin.policy.pages.addnewpolicy

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.customer.bean.Insured3Query
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery
import io.reactivex.disposables.Disposable
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.kotlin.bindToLifecycle

class AddNewPolicyRepository {

    companion object {
        // Has to be set before any request is made
        private lateinit var lifecycleProvider: LifecycleProvider<*>
        /**
         * A fresh InsuredQuery() with no arguments is sent on every call, and the list of maps
         * from String keys to InsuredBean lists reaches callback unchanged.
         */
        fun loadInsuredList(callback: DesCallBack<java.util.ArrayList<Map<String, java.util.ArrayList<InsuredBean>>>>): Disposable {
            return PolicyApiClient.apiService.getInsuredList(InsuredQuery()).compose(RxStreamHelper().io_Main())
                .bindToLifecycle(this.lifecycleProvider)
                .subscribe(InsuredListSuccessCallback(callback), InsuredListErrorCallback(callback))
        }

        fun loadInsuredDetails(insured3Query: Insured3Query, callback: DesCallBack<CustomerRsp>): Disposable {
            return PolicyApiClient.apiService.getDetailsBy3(insured3Query).compose(RxStreamHelper().io_Main())
                .bindToLifecycle(this.lifecycleProvider)
                .subscribe(InsuredDetailsSuccessCallback(callback), InsuredDetailsErrorCallback(callback))
        }

        fun editBdInfo(bdInfoDTO: BdInfoDTO, callback: DesCallBack<BdInfoVOSX>): Disposable {
            return PolicyApiClient.apiService.editBd(bdInfoDTO).compose(RxStreamHelper().io_Main())
                .bindToLifecycle(this.lifecycleProvider)
                .subscribe(BdInfoSuccessCallback(callback), BdInfoErrorCallback(callback))
        }

        /**
         * Because this lives in the companion object, one provider serves every caller, and a
         * later call replaces it for all requests started afterwards.
         */
        fun setLifecycleProvider(lifecycleProvider: LifecycleProvider<*>) {
            this.lifecycleProvider = lifecycleProvider
        }

        fun getLifecycleProvider(): LifecycleProvider<*> {
            return lifecycleProvider
        }
    }
}
