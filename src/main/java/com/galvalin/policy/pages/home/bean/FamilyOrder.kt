/*
 * Holds one coded option with a parent id and a display order, and every field has a default.
 */
package com.galvalin.policy.pages.home.bean

data class FamilyOrder(
    var code: String = "",
    var id: String = "",
    var name: String = "",
    var parentId: String = "",
    var remark: String = "",
    var showOrder: Int = 0,
    var value: String = ""
)
