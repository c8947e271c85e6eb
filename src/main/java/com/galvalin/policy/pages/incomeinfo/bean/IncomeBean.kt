package com.galvalin.policy.pages.incomeinfo.bean

/**
 * One page of income records; isLastPage ends the loading of more pages.
 */
data class IncomeBean(
    var list: ArrayList<Item7> = arrayListOf(),
    var isLastPage: Boolean = false
)
