/*
 * Fetches the browse log of one family and returns it through callbacks on the Android main
 * thread. Each response is logged and checked for a success result, and only then parsed from its
 * data field into InteractiveBean items. The first item is marked selected.
 */
package com.galvalin.policy.interactiverecord.model

import com.orhanobut.logger.Logger
import com.galvalin.policy.base.BaseModel
import com.galvalin.policy.network.NetErr
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.RxSchedulers
import com.galvalin.policy.pages.interactiverecord.bean.InteractiveBean
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.JSONUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class InteractiveRecordModel : BaseModel() {
    fun fetchBrowseLogs(familyId: String, result: (ArrayList<InteractiveBean>) -> Unit,
                        err: (Int, String, String, Throwable?) -> Unit
    ) {
        var h =
            RetrofitFactory
                .instance
                .getReportBrowseLog(  familyId)
                .compose(RxSchedulers.compose())
                .flatMap { Observable.just(it) }
                .observeOn(AndroidSchedulers.mainThread())
        // Stream failures report code -1 with empty strings, which the presenter treats as a
        // throwable rather than as a server message.
        h.subscribeBy(
            onError = {
                err(-1, "", "", it)
            },
            onComplete = NetErr.onComplete,
            onNext = {
                Logger.d(it)
                if (JSONUtils.netResult(it)) {
                    var list = GsonUtil.jsonToArrayList(it, "data", InteractiveBean::class.java)
                    // the first entry starts out selected
                    if (list.size > 0) {
                        list[0].isSelect = true
                    }
                    result(list)
                } else {
                    val netResultCode = JSONUtils.netResultCode(it)
                    val netResultString = JSONUtils.netResultString(it)
                    // A response that fails the result check passes its own code and message on
                    // with a fixed title.
                    err(netResultCode, netResultString, "错误", null)
                }
            })

    }
}
