/*
 * Wraps four phone calls on PolicyApiClient.apiService (loginWithPhone, loginWithPhoneCode,
 * updatePhone, updatePhoneCode) as Rx subscriptions that report to a caller-supplied DesCallBack.
 * Each public method builds the request, composes it with a fresh RxStreamHelper transformer,
 * subscribes with a private pair of Consumers and returns the Disposable. The success Consumer
 * forwards the emitted value to callback.success and the failure Consumer forwards the Throwable
 * to callback.failed. The two UserBean calls use io_Main, while the two String calls use
 * io_Main_NoFeet. No state is shared between calls.
 */
package com.galvalin.policy.pages.bindphone

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.launch.bean.UserBean
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class PhoneBindApi {
    companion object{

        //手机登录
        private class PhoneLoginSuccessCallback(val callback: DesCallBack<UserBean>): Consumer<UserBean>{
            /**
             * Runs for each UserBean the stream emits and passes it to the caller's callback
             * unchanged.
             */
            override fun accept(t: UserBean) {
                callback.success(t)
            }
        }
        /**
         * Because this Consumer is passed as the error handler to subscribe, a failed request
         * reaches callback.failed and is not sent to RxJava's global error handler.
         */
        private class PhoneLoginFailureCallback(val callback: DesCallBack<UserBean>): Consumer<Throwable>{
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        //手机登录
        fun loginWithPhone2(code:String,phone:String,callback: DesCallBack<UserBean>): Disposable {
            // The returned Disposable is the caller's only handle on this request; disposing it
            // stops any later success or failed callback.
            return  PolicyApiClient.apiService.loginWithPhone(code,phone)
                    .compose(RxStreamHelper().io_Main())
                    .subscribe(PhoneLoginSuccessCallback(callback),PhoneLoginFailureCallback(callback))
        }

        fun consume(lifecycleProvider: LifecycleProvider<*>){

        }


        //手机登录
        private class PhoneCodeLoginSuccessCallback(val callback: DesCallBack<String>): Consumer<String>{
            override fun accept(t: String) {

                callback.success(t)
            }
        }
        private class PhoneCodeLoginFailureCallback(val callback: DesCallBack<String>): Consumer<Throwable>{
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        //手机登录
        fun loginWithPhoneCode2(code:String,id:String,phone:String,callback: DesCallBack<String>): Disposable {
            // The arguments are passed to the service in the order code, id, phone. This call
            // differs from loginWithPhone2 in its String result and in using the io_Main_NoFeet
            // transformer.
            return  PolicyApiClient.apiService.loginWithPhoneCode(code, id,phone)
                    .compose(RxStreamHelper().io_Main_NoFeet())
                    .subscribe(PhoneCodeLoginSuccessCallback(callback),PhoneCodeLoginFailureCallback(callback))
        }


        //更新手机号
        private class UpdatePhoneSuccessCallback(val callback: DesCallBack<UserBean>): Consumer<UserBean>{
            override fun accept(t: UserBean) {
                callback.success(t)
            }
        }
        private class UpdatePhoneFailureCallback(val callback: DesCallBack<UserBean>): Consumer<Throwable>{
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        //更新手机号
        fun updatePhone2(code:String,phone:String,callback: DesCallBack<UserBean>): Disposable {
            // Follows the same pattern as loginWithPhone2, and the caller must keep or dispose the
            // returned Disposable in the same way.
            return  PolicyApiClient.apiService.updatePhone(code,phone)
                    .compose(RxStreamHelper().io_Main())
                    .subscribe(UpdatePhoneSuccessCallback(callback),UpdatePhoneFailureCallback(callback))
        }


        //更新手机号
        private class UpdatePhoneCodeSuccessCallback(val callback: DesCallBack<String>): Consumer<String>{
            override fun accept(t: String) {

                callback.success(t)
            }
        }
        private class UpdatePhoneCodeFailureCallback(val callback: DesCallBack<String>): Consumer<Throwable>{
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        //更新手机号
        fun updatePhoneCode2(code:String, id:String,phone:String,callback: DesCallBack<String>): Disposable {
            // This is the String-result counterpart of updatePhone2, with the same argument order
            // as loginWithPhoneCode2.
            return  PolicyApiClient.apiService.updatePhoneCode(code, id,phone)
                    .compose(RxStreamHelper().io_Main_NoFeet())
                    .subscribe(UpdatePhoneCodeSuccessCallback(callback),UpdatePhoneCodeFailureCallback(callback))
        }

    }
}
