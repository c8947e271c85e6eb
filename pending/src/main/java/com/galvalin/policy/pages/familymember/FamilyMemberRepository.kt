package com.galvalin.policy.pages.familymember

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp
import com.galvalin.policy.pages.home.bean.QnRsp

/**
 * Every request below is bound to lifecycleProvider, and each result or error is passed straight
 * to the given callback.
 */
class FamilyMemberRepository  {
    companion object {

        /**
         * 初始化生命周期提供者
         */
        lateinit var lifecycleProvider: c.i.a.b_2<*>

        fun updateMember(memberUpdateDTOS: Array<FamilyMemberRsp>, callback: DesCallBack<ArrayList<FamilyMemberRsp>>) = c.i.a.h.a_2.a(PolicyApiClient.apiService
            .updateMember2(memberUpdateDTOS)
            .i(RxStreamHelper<ArrayList<FamilyMemberRsp>>().io_Main()), lifecycleProvider)
            .S({
                callback.success(it)
            }, {
                callback.failed(it)
            })


        fun deleteMember(id: String, callback: DesCallBack<String>) = c.i.a.h.a_2.a(PolicyApiClient.apiService
            .deleteFamilyMember2(id)
            .i(RxStreamHelper<String>().io_Main_NoFeet()), lifecycleProvider)
            .S({
                callback.success(it)
            }, {
                callback.failed(it)
            })


        fun getQnToken(callback: DesCallBack<QnRsp>) = c.i.a.h.a_2.a(PolicyApiClient.apiService
            .getQntoken2()
            .i(RxStreamHelper<QnRsp>().io_Main()), lifecycleProvider)
            .S({
                callback.success(it)
            }, {
                callback.failed(it)
            })
    }

}
