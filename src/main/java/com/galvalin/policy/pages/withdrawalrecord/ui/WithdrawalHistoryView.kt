/*
 * Defines the callbacks a presenter uses to drive the withdrawal history screen: the first page,
 * further pages, a refresh, a failure and the loading view. Each success passes one page of
 * records and whether it is the last page.
 */
package com.galvalin.policy.pages.withdrawalrecord.ui

import android.content.Context
import com.galvalin.policy.pages.withdrawalrecord.bean.WithdrawalHisBean

interface WithdrawalHistoryView {
    val context: Context

    fun setLoadingViewVisibility(visibility: Int)

    fun getWithdrawalhistorySuccess(records: ArrayList<WithdrawalHisBean.ListBean>, isLastPage: Boolean)

    fun loadmoreWithdrawalhistorySuccess(records: ArrayList<WithdrawalHisBean.ListBean>, isLastPage: Boolean)

    fun refreshWithdrawalhistorySuccess(records: ArrayList<WithdrawalHisBean.ListBean>, isLastPage: Boolean)

    fun getWithdrawalhistoryFailure(code: Int, msg: String)
}
