/*
 * Wraps two calls on PolicyApiClient.apiService, one sending a CarBdInfoDTO through editCarBd and
 * one fetching the insured list, into Disposables that pass each result or error to a DesCallBack.
 * Each call composes the stream with RxStreamHelper().io_Main, binds it to the shared
 * lifecycleProvider, then subscribes a success Consumer and an error Consumer that both forward to
 * the same callback. Set lifecycleProvider before calling either method.
 */
package com.galvalin.policy.pages.policydetails.caredit

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBd
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class CarBdRepository {
    companion object {

        /**
         * Shared by both calls; reading it before assignment throws
         * UninitializedPropertyAccessException, so set it before calling editCarBd3 or
         * getInsuredList2.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>


        /**
         * Forwards a successful CarBd emission to callback.success, without changing it.
         */
        private class CarBdSuccessConsumer(private val callback: DesCallBack<CarBd>) :
            Consumer<CarBd> {
            override fun accept(it: CarBd) {
                callback.success(it)
            }
        }

        /**
         * Routes a stream error to callback.failed of the same callback as the success consumer.
         */
        private class CarBdErrorConsumer(private val callback: DesCallBack<CarBd>) :
            Consumer<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        /**
         * Returns the Disposable so the caller can cancel the edit request; the result reaches the
         * caller only through callback.
         */
        fun editCarBd3(carBdInfoDTO: CarBdInfoDTO, callback: DesCallBack<CarBd>): Disposable {
            return PolicyApiClient.apiService.editCarBd(carBdInfoDTO)
                    .compose(RxStreamHelper().io_Main<CarBd>())
                    .bindLifecycle(lifecycleProvider).subscribe(CarBdSuccessConsumer(callback), CarBdErrorConsumer(callback))
        }

        private class InsuredListSuccessConsumer(private val callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>) :
            Consumer<ArrayList<Map<String, ArrayList<InsuredBean>>>> {
            override fun accept(il: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                callback.success(il)
            }
        }

        private class InsuredListErrorConsumer(private val callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>) :
            Consumer<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        /**
         * Always queries with a default InsuredQuery(), so this call takes no filter from the
         * caller.
         */
        fun getInsuredList2(callback: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>): Disposable {
            return PolicyApiClient.apiService.getInsuredList(InsuredQuery())
                    .compose(RxStreamHelper().io_Main())
                    .bindLifecycle(lifecycleProvider).subscribe(InsuredListSuccessConsumer(callback), InsuredListErrorConsumer(callback))
        }
    }
}
