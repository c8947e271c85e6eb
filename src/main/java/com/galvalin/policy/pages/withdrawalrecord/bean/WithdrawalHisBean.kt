package com.galvalin.policy.pages.withdrawalrecord.bean

/**
 * One page of the withdrawal history ("data" of getWithdrawLogPage).
 */
class WithdrawalHisBean {
    var isLastPage: Boolean = false
    var list: List<ListBean> = arrayListOf()

    class ListBean {
        var id: String = ""
        // amount withdrawn, in yuan
        var price: Double = 0.0
        var createTime: Long = 0
        // status text as the server gives it, e.g. 已到账
        var status: String = ""
    }
}
