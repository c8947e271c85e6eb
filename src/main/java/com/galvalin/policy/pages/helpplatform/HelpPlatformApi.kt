/*
 * Issues two network requests, the product application and the upload-token fetch. Each takes the
 * service's observable, composes it with an RxStreamHelper scheduler transform, binds it to the
 * shared lifecycle provider and forwards the value or error to a DesCallBack.
 */
package com.galvalin.policy.pages.helpplatform

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.helpplatform.bean.ApplyProductCompanyDto
import com.galvalin.policy.pages.home.bean.QnRsp

class HelpPlatformApi {
    companion object {
        /**
         * Shared by both calls and lateinit, so it must be assigned before either runs; the latest
         * assignment applies to all later requests.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        fun applyProduct2(dto: ApplyProductCompanyDto, callback: DesCallBack<String>) = with(PolicyApiClient.apiService.applyProduct(dto).compose(RxStreamHelper().io_Main_NoFeet())) {
            bindLifecycle(lifecycleProvider).subscribe({ callback.success(it) }, { callback.failed(it) })
        }

        fun getQnToken(callback: DesCallBack<QnRsp>) = with(PolicyApiClient.apiService.getQntoken2().compose(RxStreamHelper().io_Main<QnRsp>())) {
            bindLifecycle(lifecycleProvider).subscribe({ callback.success(it) }, { callback.failed(it) })
        }
    }
}
