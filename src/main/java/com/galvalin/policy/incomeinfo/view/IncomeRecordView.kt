/*
 * Adds to BaseView the one callback the income screen needs: a user together with its income
 * record list.
 */
package com.galvalin.policy.incomeinfo.view

import com.galvalin.policy.base.BaseView
import com.galvalin.policy.pages.incomeinfo.bean.Item7
import com.galvalin.policy.pages.launch.bean.UserBean

import java.util.ArrayList

interface IncomeRecordView : BaseView {
    fun setIncomeRecordData(
        user: UserBean,
        recordList: ArrayList<Item7>
    )
}
