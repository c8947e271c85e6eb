/*
 * Fetches the current user, stores it as JSON, then fetches the first page of income records and
 * delivers both together. withdraw asks the server for a withdrawal and, on success, reruns that
 * load with the same callbacks. Every subscription goes through addDisposable from BaseModel.
 * Failures are turned into the err callback's four values, with code -1 meaning a non-API
 * throwable. A second user request runs alongside the main one only to surface its errors.
 */
package com.galvalin.policy.incomeinfo.model

import cn.solreza.mvvmbath.network.commen.ApiException

import com.blankj.utilcode.util.GsonUtils
import com.galvalin.policy.base.BaseModel
import com.galvalin.policy.network.NetErr
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.RxSchedulers
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.incomeinfo.bean.Item7
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.utilcode.util.JSONUtils
import com.galvalin.policy.utilcode.util.PrefsUtils
import com.galvalin.policy.utilcode.util.Utils
import com.tencent.mmkv.MMKV

import com.orhanobut.logger.Logger

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

class IncomeRecordModel : BaseModel() {
    /**
     * Both are vals, so every call requests only the first page of up to 20 records.
     */
    val page = 1
    val pageSize = 20

    fun loadUserAndIncome(
        result: ((UserBean, java.util.ArrayList<Item7>) -> Unit),
        err: (code: Int, errInfo: String, errType: String, e: Throwable? ) -> Unit
    ) {
        // Both error lambdas capture this local, and Kotlin shares it by reference, so a set in
        // one is seen by the other.
        var userErrReported = false
        addDisposable(
            PolicyApiClient.apiService.getUserInfo2()
                .compose(RxStreamHelper().io_Main())
                .subscribe({ newUser ->
                    PrefsUtils(Utils.getContext(), "userinfojson").put("user", GsonUtils.toJson(newUser))
                    // The same JSON goes to two stores under key user: the prefs file userinfojson
                    // and MMKV's default instance.
                    MMKV.defaultMMKV().encode("user", GsonUtils.toJson(newUser))

                    // Starts only after the user request succeeds, so result always gets the fresh
                    // user. A failure here skips the flag and never calls result.
                    addDisposable(
                        PolicyApiClient.apiService.getInComeList2(page, pageSize)
                            .compose(RxStreamHelper().io_Main())
                            .subscribe({
                                result(newUser, it.list)
                            }, {
                                // ApiException gives code 0, its msg and the error label with no
                                // throwable. Anything else gives -1, empty strings and the
                                // throwable.
                                if (it is ApiException) {
                                    err(0, "${it.msg}", "错误", null)
                                } else {
                                    err(-1, "", "", it)
                                }
                            })
                    )
                }, {
                    if (userErrReported) return@subscribe
                    userErrReported = true
                    if (it is ApiException) {
                        err(0, "${it.msg}", "错误", null)
                    } else {
                        err(-1, "", "", it)
                    }
                })
        )
        // 请求用户信息，只上报错误
        val userInfo = RetrofitFactory.instance.getUserInfo()
            .compose(RxSchedulers.compose())
            .flatMap {
                Observable.just(it)
            }
        // This second request runs alongside the first and only errors are passed on; a failed
        // user request is reported once between the two.
        addDisposable(userInfo.subscribeBy(onError = { if (!userErrReported) { userErrReported = true; err(-1, "", "", it) } }, onComplete = NetErr.onComplete, onNext = {}))
    }

    fun withdraw(
        result: ((UserBean, java.util.ArrayList<Item7>) -> Unit),
        err: ((code: Int, errInfo: String, errType: String,  errStatus: Throwable?) -> Unit)

    ) {

        addDisposable(
            PolicyApiClient.apiService.getWithdraw2()
                .compose(RxStreamHelper().io_Main_Rsp())
                .subscribe({
                    val string = it.string()
                    Logger.d(string)
                    if (JSONUtils.netResult(string)) {
                        // Success also travels through err, carrying the parsed code and a
                        // confirmation message. The reload then reports again through result or
                        // err.
                        err(JSONUtils.netResultCode(string), "您已成功申请了提现，现金将在1-3个工作日到您的微信账上 ", "成功", null)
                        loadUserAndIncome(result, err)
                    } else {

                        err(JSONUtils.netResultCode(string),JSONUtils.netResultString(string), "错误", null)
                    }
                }, {
                    // Request or parsing failures get code -1 with the throwable, like non-API
                    // errors in loadUserAndIncome.
                    err(-1, "", "", it)
                })
        )
    }
}
