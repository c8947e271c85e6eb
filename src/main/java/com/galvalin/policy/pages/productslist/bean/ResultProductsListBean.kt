/*
 * Collects a policy list result with its error code, message, success flag and last-page state.
 */
package com.galvalin.policy.pages.productslist.bean

class ResultProductsListBean {
    var errcode: Int = 0
    var resultSuccess:Boolean = false
    var errString: String = ""
    var isLastPage:Boolean = true  //是否是最后一页数据
    var policyList: ArrayList<InsuranceSection> = ArrayList()

}
