/*
 * Price option record with the same fields as BdStatu, each defaulting to empty or zero.
 */
package com.galvalin.policy.pages.home.bean

data class FamilPrice(
    var code: String = "",
    var id: String = "",
    var name: String = "",
    var parentId: String = "",
    var remark: String = "",
    var showOrder: Int = 0,
    var value: String = ""
)
