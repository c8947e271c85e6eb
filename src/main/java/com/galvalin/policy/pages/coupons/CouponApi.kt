/*
 * Fetches one page of coupons from PolicyApiClient with a page size of 9999, runs the request
 * through RxStreamHelper's io_Main transform and hands the result or error to the given
 * DesCallBack.
 */
package com.galvalin.policy.pages.coupons

import com.trello.rxlifecycle3.LifecycleProvider
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.coupons.bean.CouponRsp
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class CouponApi {

    companion object {

        lateinit var lifecycleProvider: LifecycleProvider<*>

        fun fetchCoupons(page: Int, callback: DesCallBack<CouponRsp>): Disposable{
            // The returned Disposable lets callers cancel the request.
            return PolicyApiClient.apiService
                .getCouponList(page, 9999)
                .compose(RxStreamHelper().io_Main())
                .subscribe(Consumer { rsp -> callback.success(rsp) }, Consumer { t -> callback.failed(t) })
        }

    }



}
