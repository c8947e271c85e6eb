/*
 * Fetches the policy list for a BdInfoDTO. The getBdList call passes through RxStreamHelper's
 * io_Main transformer and is subscribed with two small consumers, which send the response or the
 * error to the same DesCallBack. The returned Disposable lets the caller cancel the request.
 */
package com.galvalin.policy.pages.policylist

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.policylist.bean.BdInfoDTO
import com.galvalin.policy.pages.policylist.bean.PolicyRsp
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class PolicyListRepository {
    /**
     * Because this is a companion object, callers use PolicyListRepository.fetchBdList without
     * creating an instance.
     */
    companion object RepositoryCompanion {
        fun fetchBdList(bdInfoDTO: BdInfoDTO, callback: DesCallBack<PolicyRsp>) : Disposable {
            return PolicyApiClient.apiService.getBdList(bdInfoDTO)
                .compose(RxStreamHelper().io_Main())
                .subscribe(SuccessConsumer(callback), ErrorConsumer(callback))
        }

        /**
         * 成功回调
         */
        internal class SuccessConsumer(private val callback: DesCallBack<PolicyRsp>) : Consumer<PolicyRsp> {
            /**
             * Called once with the response the api call emits.
             */
            override fun accept(t: PolicyRsp) {
                callback.success(t)
            }
        }

        /**
         * 失败回调
         */
        internal class ErrorConsumer(private val callback: DesCallBack<PolicyRsp>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }
    }
}
