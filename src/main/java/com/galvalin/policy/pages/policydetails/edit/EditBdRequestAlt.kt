/*
 * Posts a BdInfoDTO to apiService.editBd and routes the BdInfoVOSX result, or the failure, to a
 * DesCallBack. editBd5 composes the call with RxStreamHelper().io_Main(), binds it to the
 * lifecycleProvider declared here, and subscribes a success consumer and a failure consumer, each
 * of which only forwards to the callback.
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

class EditBdRequestAlt {
    companion object {
        // Lifecycle the requests are bound to; must be set before a request is made.
        lateinit var lifecycleProvider: LifecycleProvider<*>

        /**
         * Returns whatever subscribe returns. If the lifecycleProvider in this companion has not
         * been assigned, the call throws before any request is sent.
         */
        fun editBd5(bdInfoDTO: BdInfoDTO, callback: DesCallBack<BdInfoVOSX>) =
            PolicyApiClient.apiService
                .editBd(bdInfoDTO)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(EditBdAltSuccessConsumer(callback),
                    EditBdAltFailureConsumer(callback));

        class EditBdAltSuccessConsumer(private val back: DesCallBack<BdInfoVOSX>) : Consumer<BdInfoVOSX> {
            override fun accept(vosx: BdInfoVOSX) {
                back.success(vosx)
            }
        }

        /**
         * Receives the Throwable that terminates the stream and passes it to failed.
         */
        class EditBdAltFailureConsumer(private val back: DesCallBack<BdInfoVOSX>) : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                back.failed(error)
            }
        }
    }
}
