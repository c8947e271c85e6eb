/*
 * Sends a BdInfoDTO to the editBd endpoint of PolicyApiClient.apiService and reports the resulting
 * BdInfoVOSX, or the error, to a DesCallBack. editBd4 passes the call through
 * RxStreamHelper().io_Main(), binds it to this class's own lifecycleProvider, and subscribes two
 * nested consumers that forward to success and failed.
 */
package com.galvalin.policy.pages.policydetails.edit

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import io.reactivex.functions.Consumer

class EditBdRequest {
    companion object {
        // Lifecycle the requests are bound to; must be set before a request is made.
        lateinit var lifecycleProvider: LifecycleProvider<*>

        /**
         * Returns whatever subscribe returns. This lifecycleProvider belongs to this companion
         * only, so assigning the provider in another request class leaves this one unset.
         */
        fun editBd4(bdInfoDTO: BdInfoDTO, callback: DesCallBack<BdInfoVOSX>) =
            PolicyApiClient.apiService
                .editBd(bdInfoDTO)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(EditBdSuccessConsumer(callback),
                    EditBdFailureConsumer(callback));

        class EditBdSuccessConsumer(private val back: DesCallBack<BdInfoVOSX>) : Consumer<BdInfoVOSX> {
            override fun accept(vosx: BdInfoVOSX) {
                back.success(vosx)
            }
        }

        /**
         * Forwards the Throwable that ends the stream to failed.
         */
        class EditBdFailureConsumer(private val back: DesCallBack<BdInfoVOSX>) : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                back.failed(error)
            }
        }
    }
}
