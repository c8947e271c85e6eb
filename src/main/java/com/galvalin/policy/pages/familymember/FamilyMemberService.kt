/*
 * Wraps the family-member network calls so screens get results through DesCallBack instead of
 * handling Rx streams themselves. Each function takes a request from PolicyApiClient.apiService,
 * applies a transformer from RxStreamHelper and subscribes. It then forwards the emitted value to
 * success and any error to failed. The lifecycle-bound calls share the single static
 * lifecycleProvider, so the last assignment applies to every later call.
 */
package com.galvalin.policy.pages.familymember

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp
import com.galvalin.policy.pages.home.bean.ShareBean
import okhttp3.ResponseBody

/**
 * Has no instance state, and all functions live in the companion, so callers never need an
 * instance.
 */
class FamilyMemberService {
    /**
     * Every function here except removeNewMark passes lifecycleProvider to bindToLifecycle, so calling one
     * before lifecycleProvider is assigned throws UninitializedPropertyAccessException. Each
     * function returns whatever subscribe returns, so a caller can keep it to stop the request.
     */
    companion object {
        /**
         * 必须先设置
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        /**
         * 更新家庭成员
         */
        fun updateMembers(memberUpdateDTOS: Array<FamilyMemberRsp>, callback: DesCallBack<ArrayList<FamilyMemberRsp>>) = PolicyApiClient.apiService
            .updateMember2(memberUpdateDTOS)
            .compose(RxStreamHelper().io_Main())
            .bindLifecycle(lifecycleProvider)
            .subscribe({
                callback.success(it)
            }, {
                // Passing an error handler to subscribe sends request or transformer errors to
                // failed instead of leaving them unhandled.
                callback.failed(it)
            })

        /**
         * 加载成员详情
         */
        fun loadMemberDetails(id: String, callback: DesCallBack<FamilyMemberRsp>) = PolicyApiClient.apiService
            .memberDetails2(id)
            .compose(RxStreamHelper().io_Main())
            .bindLifecycle(lifecycleProvider)
            .subscribe({
                // success receives whatever the io_Main transformer emits for memberDetails2,
                // typed as FamilyMemberRsp.
                callback.success(it)
            }, {
                callback.failed(it)
            })

        /**
         * 加载被保人分享链接
         */
        fun loadInsuredShare(id: String, callback: DesCallBack<ShareBean>) = PolicyApiClient.apiService
            .getInsuredShare(id)
            .compose(RxStreamHelper().io_Main())
            .bindLifecycle(lifecycleProvider)
            .subscribe({
                callback.success(it)
            }, {
                callback.failed(it)
            })

        /**
         * 删除家庭成员
         */
        fun deleteMember(id: String, callback: DesCallBack<String>) = PolicyApiClient.apiService
            .deleteFamilyMember2(id)
            .compose(RxStreamHelper().io_Main_NoFeet())
            .bindLifecycle(lifecycleProvider)
            .subscribe({
                // Deletion goes through io_Main_NoFeet rather than io_Main, and the callback is
                // typed to a String result.
                callback.success(it)
            }, {
                callback.failed(it)
            })

        /**
         * 移除new标签
         */
        fun removeNewMark(id: String,type: Int, status: Int, callback: DesCallBack<ResponseBody>) = PolicyApiClient.apiService
            .removeNew(id,type, status)
            .compose(RxStreamHelper().io_Main_Rsp())
            .subscribe({
                // io_Main_Rsp passes the raw ResponseBody through, so any parsing is left to the
                // callback.
                callback.success(it)
            }, {
                // This chain never reads lifecycleProvider, so it can run before that field is
                // assigned.
                callback.failed(it)
            })
    }
}
