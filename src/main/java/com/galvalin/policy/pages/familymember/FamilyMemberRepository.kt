/*
 * Wraps three API calls (member update, member deletion and a token fetch) so that each result
 * reaches a DesCallBack instead of an Rx stream. Every call takes its stream from
 * PolicyApiClient.apiService and passes it through an RxStreamHelper transformer. It then binds
 * the stream to the shared lifecycleProvider and subscribes, sending the value to success and any
 * error to failed.
 */
package com.galvalin.policy.pages.familymember

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp
import com.galvalin.policy.pages.home.bean.QnRsp
import com.trello.rxlifecycle3.kotlin.bindToLifecycle

class FamilyMemberRepository  {
    /**
     * lifecycleProvider is shared by every call and must be assigned before the first one, because
     * reading an unset lateinit throws. bindToLifecycle ends a pending request when that
     * provider's lifecycle ends, and its callback then never fires.
     */
    companion object {

        /**
         * 初始化生命周期提供者
         */
        lateinit var lifecycleProvider: com.trello.rxlifecycle3.LifecycleProvider<*>

        fun updateMember(memberUpdateDTOS: Array<FamilyMemberRsp>, callback: DesCallBack<ArrayList<FamilyMemberRsp>>) = PolicyApiClient.apiService
            .updateMember2(memberUpdateDTOS)
            .compose(RxStreamHelper().io_Main<ArrayList<FamilyMemberRsp>>()).bindToLifecycle(lifecycleProvider)
            .subscribe({
                callback.success(it)
            }, {
                callback.failed(it)
            })


        fun deleteMember(id: String, callback: DesCallBack<String>) = PolicyApiClient.apiService
            .deleteFamilyMember2(id)
            .compose(RxStreamHelper().io_Main_NoFeet()).bindToLifecycle(lifecycleProvider)
            .subscribe({
                callback.success(it)
            }, {
                callback.failed(it)
            })


        fun getQnToken(callback: DesCallBack<QnRsp>) = PolicyApiClient.apiService
            .getQntoken2()
            .compose(RxStreamHelper().io_Main<QnRsp>()).bindToLifecycle(lifecycleProvider)
            .subscribe({
                callback.success(it)
            }, {
                callback.failed(it)
            })
    }

}
