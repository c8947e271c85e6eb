/*
 * Wraps home-page API requests in RxJava subscriptions that pass each result to a DesCallBack's
 * success method and each error to its failed method. Every fetch returns its Disposable so the
 * caller can cancel the request. One fetch loads the latest notice, and the other combines the
 * user info and home responses into a single HomeDataBean.
 */
package com.galvalin.policy.pages.home.homefragment

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.home.bean.HNotice
import com.galvalin.policy.pages.home.bean.HomeDataBean
import com.galvalin.policy.pages.home.bean.HomeRsp
import com.galvalin.policy.pages.launch.bean.UserBean
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class HomeNetApi {

    companion object {

        /**
         * The request runs through the RxStreamHelper io_Main transformer before subscribing; each
         * emitted HNotice goes to success, and an error goes to failed.
         */
        fun fetchLastMsg(callback: DesCallBack<HNotice>): Disposable =
            PolicyApiClient.apiService
                .getLastMsg()
                .compose(RxStreamHelper().io_Main())
                .subscribe({
                    callback.success(it)
                }, {
                    callback.failed(it)
                })

        // 获取首页数据
        fun fetchHomeData(callback: DesCallBack<HomeDataBean>): Disposable =
            Observable.zip(
                PolicyApiClient.apiService.getUserInfo2().compose(RxStreamHelper().io_Main()),
                PolicyApiClient.apiService.getHome2().compose(RxStreamHelper().io_Main()),
                BiFunction<UserBean, HomeRsp, HomeDataBean> { user, homeRsp ->
                    HomeDataBean(user, homeRsp)
                }
            )
                .subscribe({
                    callback.success(it)
                }, {
                    callback.failed(it)
                })
    }
}
