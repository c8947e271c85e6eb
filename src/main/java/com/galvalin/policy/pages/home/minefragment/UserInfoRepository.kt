/*
 * Turns the getUserInfo2 request into a one-shot call. The stream is composed with
 * RxStreamHelper().io_Main(), and the emitted UserBean or error is forwarded to a DesCallBack.
 */
package com.galvalin.policy.pages.home.minefragment

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.launch.bean.UserBean
import io.reactivex.disposables.Disposable

class UserInfoRepository {
    companion object {
        /**
         * Returns the subscription's Disposable so the caller can cancel the request. Each call
         * issues a fresh request.
         */
        fun fetchUserInfo(callBack: DesCallBack<UserBean>): Disposable {
            return PolicyApiClient.apiService
                    .getUserInfo2()
                    .compose(
                            RxStreamHelper().io_Main()
                    )
                    .subscribe({
                        callBack.success(it)
                    }, {
                        callBack.failed(it)
                    })
        }
    }
}
