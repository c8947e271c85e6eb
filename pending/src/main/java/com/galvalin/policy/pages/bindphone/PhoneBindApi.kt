package com.galvalin.policy.pages.bindphone

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.launch.bean.UserBean
import d.a.t.e_2

class PhoneBindApi {
    companion object{

        //手机登录
        private class PhoneLoginSuccessCallback(val callback: DesCallBack<UserBean>): e_2<UserBean>{
            override fun accept(t: UserBean) {
                callback.success(t)
            }
        }
        private class PhoneLoginFailureCallback(val callback: DesCallBack<UserBean>): e_2<Throwable>{
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        //手机登录
        fun loginWithPhone2(code:String,phone:String,callback: DesCallBack<UserBean>): d.a.r.b_2 {
            return  PolicyApiClient.apiService.loginWithPhone(code,phone)
                    .i(RxStreamHelper().io_Main())
                    .S(PhoneLoginSuccessCallback(callback),PhoneLoginFailureCallback(callback))
        }

        fun consume(lifecycleProvider: c.i.a.b_2<*>){

        }


        //手机登录
        private class PhoneCodeLoginSuccessCallback(val callback: DesCallBack<String>): e_2<String>{
            override fun accept(t: String) {

                callback.success(t)
            }
        }
        private class PhoneCodeLoginFailureCallback(val callback: DesCallBack<String>): e_2<Throwable>{
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        //手机登录
        fun loginWithPhoneCode2(code:String,id:String,phone:String,callback: DesCallBack<String>): d.a.r.b_2 {
            // Code requests use io_Main_NoFeet where the UserBean requests use io_Main. Keep that
            // pairing when adding a request of either kind.
            return  PolicyApiClient.apiService.loginWithPhoneCode(code, id,phone)
                    .i(RxStreamHelper().io_Main_NoFeet())
                    .S(PhoneCodeLoginSuccessCallback(callback),PhoneCodeLoginFailureCallback(callback))
        }


        //更新手机号
        private class UpdatePhoneSuccessCallback(val callback: DesCallBack<UserBean>): e_2<UserBean>{
            override fun accept(t: UserBean) {
                callback.success(t)
            }
        }
        private class UpdatePhoneFailureCallback(val callback: DesCallBack<UserBean>): e_2<Throwable>{
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        //更新手机号
        fun updatePhone2(code:String,phone:String,callback: DesCallBack<UserBean>): d.a.r.b_2 {
            // Same shape as loginWithPhone2: a UserBean on success, with failures routed to
            // callback.failed.
            return  PolicyApiClient.apiService.updatePhone(code,phone)
                    .i(RxStreamHelper().io_Main())
                    .S(UpdatePhoneSuccessCallback(callback),UpdatePhoneFailureCallback(callback))
        }


        //更新手机号
        private class UpdatePhoneCodeSuccessCallback(val callback: DesCallBack<String>): e_2<String>{
            override fun accept(t: String) {

                callback.success(t)
            }
        }
        private class UpdatePhoneCodeFailureCallback(val callback: DesCallBack<String>): e_2<Throwable>{
            override fun accept(t: Throwable) {
                callback.failed(t)
            }
        }


        //更新手机号
        fun updatePhoneCode2(code:String, id:String,phone:String,callback: DesCallBack<String>): d.a.r.b_2 {
            // Takes the extra id argument, like loginWithPhoneCode2, and passes it through in the
            // same position.
            return  PolicyApiClient.apiService.updatePhoneCode(code, id,phone)
                    .i(RxStreamHelper().io_Main_NoFeet())
                    .S(UpdatePhoneCodeSuccessCallback(callback),UpdatePhoneCodeFailureCallback(callback))
        }

    }
}
