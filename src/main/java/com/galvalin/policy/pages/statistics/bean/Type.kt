/*
 * Has the same fields and defaults as Gender, and serves as the entries of typeList in StatistRsp.
 */
package com.galvalin.policy.pages.statistics.bean

data class Type(
    var count: Int = 0,
    var headImg: String = "",
    var id: String = "",
    var name: String = "",
    var other: Boolean = false,
    var percent: Double = 0.0,
    var value: Int = 0
)
