/*
 * Sends an edited policy record to the server's editBd call and reports the answer through a
 * DesCallBack. init stores a lifecycle provider in state shared by the whole process, and
 * updateBdInfo binds each request to it, so init has to run first.
 */
package com.galvalin.policy.pages.policydetails.edit

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.disposables.Disposable
import rx.lifecycle.provider.bindLifecycle

object EditBdInfoRepository {
    /**
     * Must be given by init before updateBdInfo runs.
     */
    private lateinit var lifecycleProvider: LifecycleProvider<*>

    fun init(provider: LifecycleProvider<*>) {
        lifecycleProvider = provider
    }

    /**
     * The request is composed with RxStreamHelper's io_Main and tied to the stored provider. The
     * result goes to success and an error goes to failed. The returned Disposable lets the caller
     * cancel the request.
     */
    fun updateBdInfo(bdInfoDTO: BdInfoDTO, callback: DesCallBack<BdInfoVOSX>): Disposable {
        return PolicyApiClient.apiService
            .editBd(bdInfoDTO)
            .compose(RxStreamHelper().io_Main())
            .bindLifecycle(lifecycleProvider)
            .subscribe({
                callback.success(it)
            }) {
                callback.failed(it)
            }
    }
}
