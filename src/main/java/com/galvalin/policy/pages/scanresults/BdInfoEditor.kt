/*
 * Sends an edit request for a BdInfoDTO through the shared API service and reports the BdInfoVOSX
 * or the error to a DesCallBack. Each stream is transformed by io_Main, bound to the companion's
 * lifecycleProvider and then subscribed with the two forwarding consumers.
 */
package com.galvalin.policy.pages.scanresults

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX

class BdInfoEditor {

    companion object {

        // Has to be set before editBdInfo is called; the request is bound to this lifecycle.
        lateinit var lifecycleProvider: LifecycleProvider<*>

        /**
         * Returns whatever subscribe returns; reading lifecycleProvider while it is unset throws
         * UninitializedPropertyAccessException before any request is subscribed.
         */
        fun editBdInfo(
            bdInfoDTO: BdInfoDTO,
            callback: DesCallBack<BdInfoVOSX>
        ) = PolicyApiClient.apiService.editBd(bdInfoDTO)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
            .subscribe(BdEditSuccessConsumer(callback), BdEditErrorConsumer(callback))
    }
}
