/*
 * Wraps each policy-details endpoint of PolicyApiClient.apiService in a static call that takes a
 * request value and a DesCallBack, and returns the Disposable of the subscription it starts. Every
 * call takes the same path: the service observable is composed with a fresh RxStreamHelper
 * transformer, bound to the single lifecycleProvider in the companion object, then subscribed with
 * a pair of private Consumer classes. The success Consumer hands the emitted item to
 * callback.success, and the error Consumer hands the Throwable to callback.failed unchanged.
 * Because lifecycleProvider is one static field, all callers share whichever provider was assigned
 * last.
 */
package com.galvalin.policy.pages.policydetails

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.customerlist.bean.BdInfoVos
import com.galvalin.policy.pages.customerlist.bean.FamilyBdQuery
import com.galvalin.policy.pages.customerlist.bean.FamilyInfoVos
import com.galvalin.policy.pages.customerlist.bean.InsuredBdQuery
import com.galvalin.policy.pages.familyip.bean.FamilyShareQuery
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.pages.policydetails.bean.BdShareQuery
import com.galvalin.policy.pages.policydetails.bean.CarBdInfo
import com.galvalin.policy.pages.policydetails.bean.CarBdQuery
import com.galvalin.policy.pages.policydetails.bean.CarBdRsp
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Holds no instance state; callers use the companion members directly, as in
 * PolicyDetailsApi.getCarBdInfo(id, cb), without constructing the class.
 */
class PolicyDetailsApi {
    companion object {

        // Every request below is bound to this lifecycle; must be set before the first request.
        lateinit var lifecycleProvider: LifecycleProvider<*>
        /**
         * Reading lifecycleProvider before it is assigned throws
         * UninitializedPropertyAccessException here, before the subscription is made. The provider
         * passed is whatever the field holds at the moment of this call.
         */
        fun getCarBdInfo(id: String, callback: DesCallBack<CarBdInfo>): Disposable {
            return PolicyApiClient.apiService.carbd(id)
                    .compose(RxStreamHelper().io_Main<CarBdInfo>())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(CarBdInfoSuccessCallback(callback), CarBdInfoErrorCallback(callback))

        }


        /**
         * Unlike the typed requests, both deletes use io_Main_NoFeet with no type argument; their
         * Consumers take String, so that transformer's output must be String for this to compile.
         */
        fun deleteBdInfo(id: String, callback: DesCallBack<String>): Disposable {
            return PolicyApiClient.apiService.deleteBdInfo2(id)
                    .compose(RxStreamHelper().io_Main_NoFeet())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(DeleteBdInfoSuccessCallback(callback), DeleteBdInfoErrorCallback(callback))
        }

        /**
         * Same pipeline as deleteBdInfo but against deleteCarbd; the id is passed through as
         * given, with no check for an empty value.
         */
        fun deleteCarBd(id: String, callback: DesCallBack<String>): Disposable {
            return PolicyApiClient.apiService.deleteCarbd(id)
                    .compose(RxStreamHelper().io_Main_NoFeet())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(DeleteCarBdSuccessCallback(callback), DeleteCarBdErrorCallback(callback))
        }

        /**
         * Sends the whole BdInfoDTO as the request body value; on success the callback gets a
         * BdInfoVOSX, the same type getBdDetails2 delivers.
         */
        fun editBd2(bdInfoDTO: BdInfoDTO, callback: DesCallBack<BdInfoVOSX>): Disposable {
            return PolicyApiClient.apiService.editBd(bdInfoDTO)
                    .compose(RxStreamHelper().io_Main<BdInfoVOSX>())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(EditBdSuccessCallback(callback), EditBdErrorCallback(callback))
        }

        /**
         * The type argument of io_Main must match both the service result and the DesCallBack
         * type, here CarBdRsp; a mismatch fails to compile rather than at runtime.
         */
        fun getCarInsuredBds(carBdQuery: CarBdQuery, callback: DesCallBack<CarBdRsp>): Disposable {
            return PolicyApiClient.apiService.carInsuredBds(carBdQuery)
                    .compose(RxStreamHelper().io_Main<CarBdRsp>())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(CarInsuredBdsSuccessCallback(callback), CarInsuredBdsErrorCallback(callback))
        }

        /**
         * Query object in, FamilyInfoVos out; no paging or filtering is applied beyond what the
         * FamilyBdQuery itself carries.
         */
        fun getFamilyBds2(familyBdQuery: FamilyBdQuery, callback: DesCallBack<FamilyInfoVos>): Disposable{
            return PolicyApiClient.apiService.getFamilyBds(familyBdQuery)
                    .compose(RxStreamHelper().io_Main<FamilyInfoVos>())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(FamilyBdsSuccessCallback(callback), FamilyBdsErrorCallback(callback))
        }

        /**
         * Same shape as getFamilyBds2 but for one insured person's list, delivered as BdInfoVos.
         */
        fun getInsuredBds2(insuredBdQuery: InsuredBdQuery, callback: DesCallBack<BdInfoVos>): Disposable{
            return PolicyApiClient.apiService.getInsuredBds(insuredBdQuery)
                    .compose(RxStreamHelper().io_Main<BdInfoVos>())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(InsuredBdsSuccessCallback(callback), InsuredBdsErrorCallback(callback))
        }

        /**
         * Looks up one record by id and delivers it as BdInfoVOSX; the caller disposes the
         * returned Disposable to stop a pending lookup.
         */
        fun getBdDetails2(id: String, callback: DesCallBack<BdInfoVOSX>): Disposable{
            return PolicyApiClient.apiService.getBdDetails(id)
                    .compose(RxStreamHelper().io_Main<BdInfoVOSX>())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(BdDetailsSuccessCallback(callback), BdDetailsErrorCallback(callback))
        }

        /**
         * Both share requests below deliver a ShareBean; this one is keyed by a BdShareQuery, the
         * next by a FamilyShareQuery.
         */
        fun getFamilyBdInfoShare2(bdShareQuery: BdShareQuery, callback: DesCallBack<ShareBean>): Disposable{
            return PolicyApiClient.apiService.getFamilyBdInfoShare(bdShareQuery)
                    .compose(RxStreamHelper().io_Main<ShareBean>())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(FamilyBdInfoShareSuccessCallback(callback), FamilyBdInfoShareErrorCallback(callback))
        }


        fun getFamilyBdShare2(familyShareQuery: FamilyShareQuery, callback: DesCallBack<ShareBean>): Disposable{
            return PolicyApiClient.apiService.getFamilyBdShare(familyShareQuery)
                    .compose(RxStreamHelper().io_Main<ShareBean>())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(FamilyBdShareSuccessCallback(callback), FamilyBdShareErrorCallback(callback))
        }

        /**
         * Arguments keep their order: getCarBdInfoShare2("f1", "i2", cb) calls
         * getCarBdInfoShare("f1", "i2"); a ShareBean s then reaches cb.success(s), and an error e
         * reaches cb.failed(e).
         */
        fun getCarBdInfoShare2(familyId: String,insuredId: String, callback: DesCallBack<ShareBean>): Disposable{
            return PolicyApiClient.apiService.getCarBdInfoShare(familyId, insuredId)
                    .compose(RxStreamHelper().io_Main<ShareBean>())
                    .bindLifecycle(lifecycleProvider)
                    .subscribe(CarBdInfoShareSuccessCallback(callback), CarBdInfoShareErrorCallback(callback))
        }


        /**
         * Each request has its own success and error class pair; an instance holds the caller's
         * callback for one subscription and only forwards to it.
         */
        private class CarBdInfoSuccessCallback(private val callback: DesCallBack<CarBdInfo>) : Consumer<CarBdInfo> {
            override fun accept(t: CarBdInfo) {
                // If callback.success throws, RxJava's LambdaObserver catches it, disposes the
                // subscription and routes it to the paired error Consumer, so callback.failed can
                // follow a success call.
                callback.success(t)
            }
        }

        private class CarBdInfoErrorCallback(private val callback: DesCallBack<CarBdInfo>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                // An exception thrown by callback.failed does not come back to the caller; RxJava
                // hands it to RxJavaPlugins.onError.
                callback.failed(t)
            }
        }

        private class DeleteBdInfoSuccessCallback(private val callback: DesCallBack<String>) : Consumer<String> {
            override fun accept(t: String) {
                // For both deletes the item forwarded is the String the transformer emits, passed
                // on as is.
                callback.success(t)
            }
        }

        private class DeleteBdInfoErrorCallback(private val callback: DesCallBack<String>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                // Receives any error from the service call or the transformer; no mapping or retry
                // happens before the callback.
                callback.failed(t)
            }
        }

        private class DeleteCarBdSuccessCallback(private val callback: DesCallBack<String>) : Consumer<String> {
            override fun accept(t: String) {
                // Identical in behaviour to DeleteBdInfoSuccessCallback, kept as a separate class
                // per request.
                callback.success(t)
            }
        }

        private class DeleteCarBdErrorCallback(private val callback: DesCallBack<String>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }

        private class EditBdSuccessCallback(private val callback: DesCallBack<BdInfoVOSX>) : Consumer<BdInfoVOSX> {
            override fun accept(t: BdInfoVOSX) {
                // Forwards the edited record exactly as the service returned it.
                callback.success(t)
            }
        }

        private class EditBdErrorCallback(private val callback: DesCallBack<BdInfoVOSX>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }

        private class CarInsuredBdsSuccessCallback(private val callback: DesCallBack<CarBdRsp>) : Consumer<CarBdRsp> {
            override fun accept(t: CarBdRsp) {
                // Forwards the whole CarBdRsp; any unpacking of its contents is left to the
                // callback.
                callback.success(t)
            }
        }


        private class CarInsuredBdsErrorCallback(private val callback: DesCallBack<CarBdRsp>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }

        private class InsuredBdsSuccessCallback(private val callback: DesCallBack<BdInfoVos>) : Consumer<BdInfoVos> {
            /**
             * Forwards the insured list unchanged, even when it holds no entries.
             */
            override fun accept(t: BdInfoVos) {
                callback.success(t)
            }
        }

        private class InsuredBdsErrorCallback(private val callback: DesCallBack<BdInfoVos>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        private class FamilyBdsSuccessCallback(private val callback: DesCallBack<FamilyInfoVos>) : Consumer<FamilyInfoVos> {
            override fun accept(t: FamilyInfoVos) {
                // Forwards the family result unchanged, even when it holds no entries.
                callback.success(t)
            }
        }


        private class FamilyBdsErrorCallback(private val callback: DesCallBack<FamilyInfoVos>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }

        private class BdDetailsSuccessCallback(private val callback: DesCallBack<BdInfoVOSX>) : Consumer<BdInfoVOSX> {
            override fun accept(t: BdInfoVOSX) {
                // Forwards the looked-up record from getBdDetails2.
                callback.success(t)
            }
        }

        private class BdDetailsErrorCallback(private val callback: DesCallBack<BdInfoVOSX>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }

        private class FamilyBdInfoShareSuccessCallback(private val callback: DesCallBack<ShareBean>) : Consumer<ShareBean> {
            override fun accept(t: ShareBean) {
                // Share success classes all forward a ShareBean; only the request that feeds them
                // differs.
                callback.success(t)
            }
        }


        private class FamilyBdInfoShareErrorCallback(private val callback: DesCallBack<ShareBean>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        private class FamilyBdShareSuccessCallback(private val callback: DesCallBack<ShareBean>) : Consumer<ShareBean> {
            override fun accept(t: ShareBean) {
                callback.success(t)
            }
        }


        private class FamilyBdShareErrorCallback(private val callback: DesCallBack<ShareBean>) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }

        private class CarBdInfoShareSuccessCallback(private val callback: DesCallBack<ShareBean>) : Consumer<ShareBean> {
            /**
             * Last of the pairs, used only by getCarBdInfoShare2.
             */
            override fun accept(t: ShareBean) {
                callback.success(t)
            }
        }


        private class CarBdInfoShareErrorCallback(private val callback: DesCallBack<ShareBean>) : Consumer<Throwable> {
            /**
             * Like every error class here, passes the Throwable through without wrapping it.
             */
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }
    }


}
