/*
 * Screen contract with separate callbacks for first and later income pages, each with a last-page
 * flag.
 */
package com.galvalin.policy.incomerecord.view

import com.galvalin.policy.base.BaseView
import com.galvalin.policy.pages.incomeinfo.bean.Item7

interface IncomeRecordView : BaseView {
    fun setIncomeRecordData(data: ArrayList<Item7>, lastPage: Boolean)
    fun loadmoreIncomeRecordData(data: ArrayList<Item7>, lastPage: Boolean)
    fun finishLoadOrRefresh()
}
