/*
 * Sends two network requests, one to edit a CarBd record and one to fetch a QnRsp token. Each runs
 * through RxStreamHelper's io_Main transformer, is tied to the shared lifecycleProvider, and
 * reports to a DesCallBack as success or failed.
 */
package com.galvalin.policy.pages.addnewcarpolicy

import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBd
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO
import com.galvalin.policy.pages.home.bean.QnRsp

class CarBdRepository {

    companion object Requester {

        /**
         * Both requests use this provider, so it must be assigned before either is called, because
         * reading an unset lateinit property throws.
         */
        lateinit var lifecycleProvider: com.trello.rxlifecycle3.LifecycleProvider<*>

        fun editCarBd2(carBdInfoDTO: CarBdInfoDTO, callback: DesCallBack<CarBd>): io.reactivex.disposables.Disposable {
            // the request is bound to the lifecycle of lifecycleProvider
            return PolicyApiClient.apiService.editCarBd(carBdInfoDTO)
                    .compose(RxStreamHelper().io_Main())
                    .bindToLifecycle(lifecycleProvider)
                    .subscribe({ callback.success(it) }, { callback.failed(it) })
        }

        fun getQnToken(callback: DesCallBack<QnRsp>): io.reactivex.disposables.Disposable {
            // The returned Disposable lets the caller cancel the request early, and the lifecycle
            // binding can also end the stream.
            return PolicyApiClient.apiService.getQntoken2()
                    .compose(RxStreamHelper().io_Main())
                    .bindToLifecycle(lifecycleProvider)
                    .subscribe({ callback.success(it) }, { callback.failed(it) })
        }
    }
}
