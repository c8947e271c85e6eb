/*
 * Sends three service requests, editBd, getDetailsBy3 and getInsuredList, through
 * PolicyApiClient.apiService and reports each outcome to a DesCallBack. Every request passes the
 * call through RxStreamHelper().io_Main(), binds it to the shared lifecycleProvider, and then
 * subscribes a pair of nested consumers. One consumer forwards the emitted value to success and
 * the other forwards the error to failed. The provider must be assigned before any of the three
 * methods runs, and the consumers add no logic of their own.
 */
package com.galvalin.policy.pages.policydetails.edit

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.customer.bean.Insured3Query
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery
import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import io.reactivex.functions.Consumer

class EditBdInsuredRequest {
    companion object {
        // Lifecycle the requests are bound to; must be set before a request is made.
        lateinit var lifecycleProvider: LifecycleProvider<*>

        /**
         * Each call creates a new RxStreamHelper and a new pair of consumers, and returns whatever
         * subscribe returns; reading lifecycleProvider before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        fun editBd7(bdInfoDTO: BdInfoDTO, callback: DesCallBack<BdInfoVOSX>) =
            PolicyApiClient.apiService
                .editBd(bdInfoDTO)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(EditBdInsuredSuccessConsumer(callback),
                    EditBdInsuredFailureConsumer(callback));

        /**
         * Passes each value the editBd stream emits straight to success, without checking or
         * changing it.
         */
        class EditBdInsuredSuccessConsumer(private val back: DesCallBack<BdInfoVOSX>) : Consumer<BdInfoVOSX> {
            override fun accept(vosx: BdInfoVOSX) {
                back.success(vosx)
            }
        }

        /**
         * Receives the Throwable that ends the editBd stream and hands it to failed; after that,
         * success is not called for the same subscription.
         */
        class EditBdInsuredFailureConsumer(private val back: DesCallBack<BdInfoVOSX>) : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                back.failed(error)
            }
        }

        /**
         * Sends the caller's Insured3Query to getDetailsBy3 and delivers the CustomerRsp through
         * the callback, using the same steps as editBd7.
         */
        fun getDetailsBy32(insured3Query: Insured3Query, callback: DesCallBack<CustomerRsp>) =
            PolicyApiClient.apiService
                .getDetailsBy3(insured3Query)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(DetailsBy3SuccessConsumer(callback),
                    DetailsBy3FailureConsumer(callback));

        class DetailsBy3SuccessConsumer(private val back: DesCallBack<CustomerRsp>) : Consumer<CustomerRsp> {
            override fun accept(rsp: CustomerRsp) {
                back.success(rsp)
            }
        }

        /**
         * Runs at most once per subscription, when the getDetailsBy3 stream ends in an error.
         */
        class DetailsBy3FailureConsumer(private val back: DesCallBack<CustomerRsp>) : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                back.failed(error)
            }
        }

        /**
         * Takes no query from the caller; every call sends a new InsuredQuery built with its
         * default constructor.
         */
        fun getInsuredList3(callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>) =
            PolicyApiClient.apiService
                .getInsuredList(InsuredQuery())
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(InsuredListSuccessConsumer(callback),
                    InsuredListFailureConsumer(callback));

        /**
         * Hands the list of maps from String keys to InsuredBean lists to success as received, so
         * an empty list reaches the callback unchanged.
         */
        class InsuredListSuccessConsumer(private val back: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>) : Consumer<ArrayList<Map<String, ArrayList<InsuredBean>>>> {
            override fun accept(bean: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                back.success(bean)
            }
        }

        class InsuredListFailureConsumer(private val back: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>) : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                back.failed(error)
            }
        }
    }
}
