/*
 * Holds one notice record; every property has a default, so it can be built with no arguments.
 */
package com.galvalin.policy.pages.home.bean

data class HNotice(
    var bdInfoId: String = "",
    var busTime: String = "",
    var content: String = "",
    var createTime: Long = 0L,
    var familyId: String = "",
    var id: String = "",
    var name: String = "",
    var state: Int = 0,
    var type: Int = 0,
    var carTb: Int = 0
)
