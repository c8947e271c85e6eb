package com.galvalin.policy.pages.customer

import c.i.a.b_2

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.home.bean.ShareBean

import d.a.t.e_2

import g.e0

class CustomerApi {
    companion object {
        /**
         * Must be assigned before loadInsuredDetails or loadInsuredShare runs, or the lateinit
         * access throws. It is static, so all callers share the last value assigned.
         */
        lateinit var lifecycleProvider: b_2<*>

        fun loadInsuredDetails(insuredId: String, desCallBack: DesCallBack<CustomerRsp>): d.a.r.b_2 {
            // Unlike removeNew2, these loads pass through c.i.a.h.a_2.a together with
            // lifecycleProvider.
            return c.i.a.h.a_2.a(PolicyApiClient.apiService
                    .getInsuredDetails2(insuredId)
                    .i(RxStreamHelper().io_Main<CustomerRsp>()), lifecycleProvider)
                    .S(CustomerRspSuccessConsumer(desCallBack), CustomerRspErrorConsumer(desCallBack))
        }

        fun loadInsuredShare (insuredId: String,desCallBack: DesCallBack<ShareBean>) : d.a.r.b_2 {
            return c.i.a.h.a_2.a(PolicyApiClient.apiService
                    .getInsuredShare(insuredId)
                    .i(RxStreamHelper().io_Main()), lifecycleProvider)
                    .S(ShareSuccessConsumer(desCallBack), ShareErrorConsumer(desCallBack))
        }
        /**
         * This request does not use lifecycleProvider, so it runs even if that was never set. It
         * uses io_Main_Rsp rather than io_Main. Callers in the view model ignore the returned
         * handle.
         */
        fun removeNew2 (insuredId: String, type : Int, index: Int, desCallBack: DesCallBack<e0>) : d.a.r.b_2 {
            return PolicyApiClient.apiService
                    .removeNew(insuredId,type,index)
                    .i(RxStreamHelper().io_Main_Rsp())
                    .S(RemoveNewSuccessConsumer(desCallBack), RemoveNewErrorConsumer(desCallBack))
        }

        /**
         * Each consumer pair forwards the value or error unchanged to the given DesCallBack.
         */
        private class CustomerRspSuccessConsumer(private val desCallBack: DesCallBack<CustomerRsp>) : e_2<CustomerRsp> {
            override fun accept(rsp: CustomerRsp) {
                desCallBack.success(rsp)
            }
        }

        private class CustomerRspErrorConsumer(private val desCallBack: DesCallBack<CustomerRsp>) : e_2<Throwable> {
            override fun accept(throwable: Throwable) {
                desCallBack.failed(throwable)
            }
        }

        private class ShareSuccessConsumer(private val desCallBack: DesCallBack<ShareBean>) : e_2<ShareBean> {
            override fun accept(rsp: ShareBean) {
                desCallBack.success(rsp)
            }
        }

        private class ShareErrorConsumer(private val desCallBack: DesCallBack<ShareBean>) : e_2<Throwable> {
            override fun accept(throwable: Throwable) {
                desCallBack.failed(throwable)
            }
        }
        private class RemoveNewSuccessConsumer(private val desCallBack: DesCallBack<e0>) : e_2<e0> {
            override fun accept(rsp: e0) {
                desCallBack.success(rsp)
            }
        }

        private class RemoveNewErrorConsumer(private val desCallBack: DesCallBack<e0>) : e_2<Throwable> {
            override fun accept(throwable: Throwable) {
                desCallBack.failed(throwable)
            }
        }

    }

}
