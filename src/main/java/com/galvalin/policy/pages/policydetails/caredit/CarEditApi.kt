/*
 * Wraps two network requests in the companion so callers need no instance. Each request is built
 * from PolicyApiClient.apiService, passed through RxStreamHelper's io_Main transformer and bound
 * to the shared lifecycleProvider. The result or error is then forwarded to the DesCallBack's
 * success or failed method. lifecycleProvider must be assigned before either method runs, because
 * reading an unset lateinit property throws.
 */
package com.galvalin.policy.pages.policydetails.caredit

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBd
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO
import com.galvalin.policy.pages.home.bean.QnRsp
import io.reactivex.disposables.Disposable

class CarEditApi {
    companion object CarEditApiCompanion {
        /**
         * Shared by every caller, so each request binds to whatever lifecycle was assigned most
         * recently.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>
        /**
         * Returns the subscription's Disposable so the caller can also cancel it; the second
         * lambda routes every stream error to callback.failed.
         */
        fun editCarBd4(carBdInfoDTO: CarBdInfoDTO, callback: DesCallBack<CarBd>): Disposable {
            return PolicyApiClient.apiService.editCarBd(carBdInfoDTO)
                        .compose(RxStreamHelper().io_Main())
                        .bindLifecycle(lifecycleProvider)
                        .subscribe({ it: CarBd ->
                            callback.success(it)
                        }) { callback.failed(it) };
        }

        fun getQnToken(callback: DesCallBack<QnRsp>): Disposable {
            return PolicyApiClient.apiService.getQntoken2()
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe({
                    callback.success(it)
                }) { callback.failed(it) }
        }
    }
}
