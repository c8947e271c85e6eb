/*
 * Holds a shared lifecycle provider and uses it to load the VIP list. The request runs through
 * RxStreamHelper's io_Main transformer and is bound to that provider's lifecycle, and results
 * reach the callback through SuccessConsumer and FailureConsumer.
 */
package com.galvalin.policy.pages.vip

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.vip.bean.VipRsp
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import io.reactivex.disposables.Disposable

class VipLifecycleHolder {
    companion object {
        /**
         * This must be assigned before loadVipList is called, or the lateinit access throws.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        fun loadVipList(callback: DesCallBack<ArrayList<VipRsp>>): Disposable{
            return PolicyApiClient.apiService.getVipSettingList2(3)
                .compose(RxStreamHelper().io_Main())
                .bindToLifecycle(lifecycleProvider)
                .subscribe(SuccessConsumer(callback),FailureConsumer(callback))
        }
    }
}
