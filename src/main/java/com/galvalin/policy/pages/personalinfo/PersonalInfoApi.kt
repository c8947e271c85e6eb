/*
 * Wraps two backend calls, fetching an upload token and updating the user profile, as Rx streams
 * that run on the IO thread and deliver results on the main thread. Each stream is bound to the
 * shared lifecycleProvider, so it stops with the screen that set that provider. Success values and
 * errors are passed to a DesCallBack through small Consumer classes, one pair per result type.
 * Callers must assign lifecycleProvider before calling either method.
 */
package com.galvalin.policy.pages.personalinfo

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.home.bean.QnRsp
import com.galvalin.policy.pages.launch.bean.UserBean
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class PersonalInfoApi {
    companion object {
        /**
         * This is shared by every caller, and the last assignment wins; the screen that set it
         * clears it when destroyed. Calls made while it is unset throw NullPointerException.
         */
        var lifecycleProvider: LifecycleProvider<*>? = null

        /**
         * Returns the Disposable so a caller can cancel early; the lifecycle binding ends the
         * subscription otherwise.
         */
        fun fetchQnToken(callback: DesCallBack<QnRsp>): Disposable {
            return PolicyApiClient.apiService.getQntoken2()
                .compose(RxStreamHelper().io_Main())
                .bindToLifecycle(lifecycleProvider!!)
                .subscribe(QnRspConsumer(callback), QnRspErrorConsumer(callback))
        }

        /**
         * param is sent as given, and the success value is the UserBean emitted by updateUser2.
         */
        fun updateUser(
            param: Map<String, String>,
            callback: DesCallBack<UserBean>
        ): Disposable {
            return PolicyApiClient.apiService.updateUser2(param)
                .compose(RxStreamHelper().io_Main())
                .bindToLifecycle(lifecycleProvider!!)
                .subscribe(UserBeanConsumer(callback), UserBeanErrorConsumer(callback))
        }

        /**
         * These adapters hold only the callback and forward onNext values to success and errors to
         * failed, so each result reaches exactly one callback method.
         */
        class QnRspConsumer(private val callBack: DesCallBack<QnRsp>) :
            Consumer<QnRsp> {
            override fun accept(t: QnRsp?) {
                callBack.success(t!!)
            }
        }

        class QnRspErrorConsumer(private val callBack: DesCallBack<QnRsp>) :
            Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                callBack.failed(t!!)
            }
        }

        class UserBeanConsumer(private val callBack: DesCallBack<UserBean>) :
            Consumer<UserBean> {
            override fun accept(t: UserBean) {
                callBack.success(t)
            }
        }

        class UserBeanErrorConsumer(private val callBack: DesCallBack<UserBean>) :
            Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                callBack.failed(t!!)
            }
        }
    }
}
