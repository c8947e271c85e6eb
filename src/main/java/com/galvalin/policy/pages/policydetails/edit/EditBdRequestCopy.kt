/*
 * Submits a BdInfoDTO through apiService.editBd and passes the returned BdInfoVOSX, or the error,
 * to a DesCallBack. editBd6 runs the call through RxStreamHelper().io_Main(), binds it to the
 * lifecycleProvider held in this companion, and subscribes two consumers that hand values to
 * success and errors to failed.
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

class EditBdRequestCopy {
    companion object {
        // Lifecycle the requests are bound to; must be set before a request is made.
        lateinit var lifecycleProvider: LifecycleProvider<*>

        /**
         * Returns whatever subscribe returns. This lifecycleProvider is not shared with the other
         * request classes, so it must be assigned here before the first call.
         */
        fun editBd6(bdInfoDTO: BdInfoDTO, callback: DesCallBack<BdInfoVOSX>) =
            PolicyApiClient.apiService
                .editBd(bdInfoDTO)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(EditBdCopySuccessConsumer(callback),
                    EditBdCopyFailureConsumer(callback));

        class EditBdCopySuccessConsumer(private val back: DesCallBack<BdInfoVOSX>) : Consumer<BdInfoVOSX> {
            override fun accept(vosx: BdInfoVOSX) {
                back.success(vosx)
            }
        }

        /**
         * Hands the Throwable that ends the stream to failed; no success call follows it.
         */
        class EditBdCopyFailureConsumer(private val back: DesCallBack<BdInfoVOSX>) : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                back.failed(error)
            }
        }
    }
}
