/*
 * Runs the rebate query as a static helper. The request is scheduled with RxStreamHelper's io_Main
 * transformer, bound to a shared lifecycle provider, and reported through a DesCallBack.
 * lifecycleProvider must be assigned before requestRebate is called, because reading an unassigned
 * lateinit property throws.
 */
package com.galvalin.policy.pages.share

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.share.bean.RebateVO
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import io.reactivex.disposables.Disposable

class ShareApi{
    companion object {

        /**
         * One shared slot for every caller, so the most recent assignment decides which lifecycle
         * ends later requests.
         */
        lateinit var  lifecycleProvider: LifecycleProvider<*>

        /**
         * 查询返现金额
         */
        fun requestRebate(callback: DesCallBack<RebateVO>): Disposable {
            return PolicyApiClient.apiService
                    .rebateComment()
                    .compose(RxStreamHelper().io_Main())
                    .bindToLifecycle(lifecycleProvider)
                    .subscribe({
                        callback.success(it)
                    }, {
                        callback.failed(it)
                    })
        }
    
        
    }
}
