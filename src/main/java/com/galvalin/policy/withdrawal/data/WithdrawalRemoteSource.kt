/*
 * Requests one page of withdrawal history from the backend, reads the code and data fields of the
 * response body, and delivers the parsed records with a last-page flag to the caller's callbacks
 * on the main thread. The pageNum cursor is the only state: firstPage sends page 1, otherwise
 * pageNum is sent, and only a delivered page moves the cursor to one past the page sent.
 */
package com.galvalin.policy.withdrawal.data

import android.content.Context
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.RxSchedulers
import com.galvalin.policy.pages.withdrawalrecord.bean.WithdrawalHisBean
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.JSONUtils
import com.galvalin.policy.utilcode.util.LogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * Backend-backed data source for withdrawal history.
 */
class WithdrawalRemoteSource(context: Context) : WithdrawalDataSource {

    /**
     * The page a load-more asks for; starts at 1 and moves on only when a page arrives.
     */
    private var pageNum = 1

    override fun fetchWithdrawalHistory(
        firstPage: Boolean,
        success: (ArrayList<WithdrawalHisBean.ListBean>, Boolean) -> Unit,
        failure: (Int, String) -> Unit
    ) {
        val params = mutableMapOf<String, String>()
        // Example: a first load sends 1 and on success sets pageNum to 2; a load-more then sends 2
        // and sets 3; a refresh sends 1 again and resets pageNum to 2.
        val page = if (firstPage) 1 else pageNum
        params["pageNum"] = page.toString()

        // subscribeBy takes its handlers positionally as error, completion, then next, so
        // SuccessHandler is the one that receives each response body.
        RetrofitFactory.instance.getWithdrawLogPage(params)
            .compose(RxSchedulers.compose())
            .flatMap { Observable.just(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                ErrorHandler(failure),
                NoOpAction,
                SuccessHandler({ records, isLastPage ->
                    pageNum = page + 1
                    success(records, isLastPage)
                }, failure)
            )
    }

    private class ErrorHandler(private val failure: (Int, String) -> Unit) : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            // A request that fails or a body that can't be read reaches failure with code -1.
            failure(-1, "网络错误，请重试。")
        }
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {
        }
    }

    private class SuccessHandler(
        private val success: (ArrayList<WithdrawalHisBean.ListBean>, Boolean) -> Unit,
        private val failure: (Int, String) -> Unit
    ) : (String) -> Unit {
        /**
         * Only a body whose code is 200 reaches success; any other code reaches failure.
         */
        override fun invoke(value: String) {
            LogUtils.v(value)
            val code = JSONUtils.getInt(value, "code")
            // For instance, a body with code 500 calls failure with 500 and the message read from
            // that body, and pageNum stays unchanged because the wrapping lambda never runs.
            if (code == 200) {
                val jsonData = JSONUtils.getString(value, "data")
                val recordspageResponse = GsonUtil.parseJsonWithGson(
                    jsonData,
                    WithdrawalHisBean::class.java
                )
                val records = recordspageResponse.list as ArrayList<WithdrawalHisBean.ListBean>
                val isLastPage = recordspageResponse.isLastPage
                success(records, isLastPage)
            } else {
                failure(code, JSONUtils.netResultString(value))
            }
        }
    }
}
