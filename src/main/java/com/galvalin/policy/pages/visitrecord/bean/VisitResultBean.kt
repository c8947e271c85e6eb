package com.galvalin.policy.pages.visitrecord.bean

/**
 * One page of visit records; isLastPage ends the loading of more pages.
 */
data class VisitResultBean(
    var list: ArrayList<VisitBean> = arrayListOf(),
    var isLastPage: Boolean = false
)
