/*
 * Wraps the home page's network requests: each fetch method takes a request from
 * PolicyApiClient.apiService, applies RxStreamHelper's io_Main transformer, binds the stream to
 * the shared lifecycleProvider and subscribes a success and failure Consumer pair that forwards
 * the outcome to the caller's DesCallBack. lifecycleProvider must be assigned before any method
 * runs, and all calls use it. Success consumers pass the response on unchanged, except for the ad
 * list, which is reduced to its first element. Every failure consumer hands the Throwable to
 * failed. Each method returns the subscription's Disposable so the caller can cancel the request.
 */
package com.galvalin.policy.pages.home

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.home.bean.AdParam
import com.galvalin.policy.pages.home.bean.AdRsp
import com.galvalin.policy.pages.home.bean.AdVideoWinDto
import com.galvalin.policy.pages.home.bean.AdVideoWinVo
import com.galvalin.policy.pages.home.bean.OcrParam
import com.galvalin.policy.pages.home.bean.SpRsp
import com.galvalin.policy.pages.launch.bean.UserBean
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class HomeAdApi {

    companion object {
        /**
         * Lateinit and read by every fetch method: reading it before assignment throws
         * UninitializedPropertyAccessException, and a newly assigned provider affects only calls
         * made afterwards, because each call reads it once when it builds its chain.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>


        /**
         * The deviceName goes straight to getOcrParam, and the whole list, empty or not, reaches
         * success.
         */
        fun fetchOcrParams(deviceName: String, callback: DesCallBack<ArrayList<OcrParam>>): Disposable {
            return PolicyApiClient.apiService.getOcrParam(deviceName)
                .compose(RxStreamHelper().io_Main<ArrayList<OcrParam>>())
                .bindToLifecycle(lifecycleProvider)
                .subscribe(OcrParamsSuccess(callback), OcrParamsFailure(callback))
        }


        /**
         * Each call sends a fresh default AdParam; the response is a list, although the callback
         * expects a single AdRsp.
         */
        fun fetchAdList(callback: DesCallBack<AdRsp>): Disposable {
            return PolicyApiClient.apiService.advertlist(AdParam())
                .compose(RxStreamHelper().io_Main<ArrayList<AdRsp>>())
                .bindToLifecycle(lifecycleProvider)
                .subscribe(AdListSuccess(callback), AdListFailure(callback))
        }


        /**
         * Sends the same default AdParam as fetchAdList to a different endpoint and passes the
         * list on unfiltered.
         */
        fun fetchAdVideoList(callback: DesCallBack<ArrayList<SpRsp>>): Disposable {
            return PolicyApiClient.apiService.advertVideoList(AdParam())
                .compose(RxStreamHelper().io_Main<ArrayList<SpRsp>>())
                .bindToLifecycle(lifecycleProvider)
                .subscribe(SpListSuccess(callback), SpListFailure(callback))
        }

        /**
         * Takes no request arguments; the UserBean is handed on as returned.
         */
        fun fetchUserInfo(callback: DesCallBack<UserBean>): Disposable {
            return PolicyApiClient.apiService.getUserInfo2()
                .compose(RxStreamHelper().io_Main<UserBean>())
                .bindToLifecycle(lifecycleProvider)
                .subscribe(UserInfoSuccess(callback), UserInfoFailure(callback))
        }

        /**
         * The caller's dto is sent as is, and the AdVideoWinVo reply is passed on unchanged.
         */
        fun submitAdVideoWin(dto: AdVideoWinDto, callback: DesCallBack<AdVideoWinVo>): Disposable {
            return PolicyApiClient.apiService.advertVideoWin(dto)
                .compose(RxStreamHelper().io_Main<AdVideoWinVo>())
                .bindToLifecycle(lifecycleProvider)
                .subscribe(AdVideoWinSuccess(callback), AdVideoWinFailure(callback))
        }


        // Only the first ad of the list is handed to the callback; an empty list is ignored.
        private class AdListSuccess(private val disposable: DesCallBack<AdRsp>) : Consumer<ArrayList<AdRsp>> {
            override fun accept(list: ArrayList<AdRsp>) {
                if (list.size != 0){
                    // With three ads, for example, only list[0] is delivered and the other two are
                    // dropped.
                    disposable.success(list[0])
                }
            }
        }

        /**
         * Typed DesCallBack<*> because only failed is called, so it does not depend on the result
         * type; every request below pairs its success consumer with a failure consumer built the
         * same way.
         */
        private class AdListFailure(private val disposable: DesCallBack<*>) : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                disposable.failed(error)
            }
        }

        private class OcrParamsSuccess(private val disposable: DesCallBack<ArrayList<OcrParam>>) : Consumer<ArrayList<OcrParam>> {
            override fun accept(list: ArrayList<OcrParam>) {
                disposable.success(list)
            }
        }

        private class OcrParamsFailure(private val disposable: DesCallBack<*>) : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                disposable.failed(error)
            }
        }


        private class SpListSuccess(private val disposable: DesCallBack<ArrayList<SpRsp>>) : Consumer<ArrayList<SpRsp>> {
            override fun accept(list: ArrayList<SpRsp>) {
                disposable.success(list)
            }
        }

        private class SpListFailure(private val disposable: DesCallBack<*>) : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                disposable.failed(error)
            }
        }

        private class UserInfoSuccess(private val disposable: DesCallBack<UserBean>) : Consumer<UserBean> {
            override fun accept(userBean: UserBean) {
                disposable.success(userBean)
            }
        }

        private class UserInfoFailure(private val disposable: DesCallBack<*>) : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                disposable.failed(error)
            }
        }

        private class AdVideoWinSuccess(private val disposable: DesCallBack<AdVideoWinVo>) : Consumer<AdVideoWinVo> {
            override fun accept(result: AdVideoWinVo) {
                disposable.success(result)
            }
        }

        private class AdVideoWinFailure(private val disposable: DesCallBack<*>) : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                disposable.failed(error)
            }
        }
    }

}
