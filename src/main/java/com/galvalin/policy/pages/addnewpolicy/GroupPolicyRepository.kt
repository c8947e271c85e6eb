/*
 * Fetches the GPRsp list for a group id through PolicyApiClient.apiService.getByGroup, using the
 * same RxStreamHelper().io_Main() transform and bindToLifecycle binding as AddNewPolicyRepository.
 * It keeps its own separate companion provider, so its setLifecycleProvider must be called before
 * loadGroupPolicies; setting the other repository's provider does not cover this one.
 */
package com.galvalin.policy.pages.addnewpolicy

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewpolicy.bean.GPRsp
import io.reactivex.disposables.Disposable
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.kotlin.bindToLifecycle

class GroupPolicyRepository {

    companion object {
        // Has to be set before any request is made
        private lateinit var lifecycleProvider: LifecycleProvider<*>
        /**
         * The id is passed to getByGroup unchanged; the list arrives through
         * GroupPolicySuccessCallback and errors through GroupPolicyErrorCallback, and both forward
         * to callback.
         */
        fun loadGroupPolicies(id:String, callback: DesCallBack<java.util.ArrayList<GPRsp>>): Disposable {
            return PolicyApiClient.apiService.getByGroup(id).compose(RxStreamHelper().io_Main())
                .bindToLifecycle(this.lifecycleProvider)
                .subscribe(GroupPolicySuccessCallback(callback), GroupPolicyErrorCallback(callback))
        }

        fun setLifecycleProvider(lifecycleProvider: LifecycleProvider<*>) {
            this.lifecycleProvider = lifecycleProvider
        }

        fun getLifecycleProvider(): LifecycleProvider<*> {
            return lifecycleProvider
        }
    }
}
