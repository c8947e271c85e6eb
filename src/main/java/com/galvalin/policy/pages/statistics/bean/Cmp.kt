/*
 * Entry with the same seven defaulted properties as Age; data class equality compares all seven.
 */
package com.galvalin.policy.pages.statistics.bean

data class Cmp(
    var count: Int = 0,
    var headImg: String = "",
    var id: String = "",
    var name: String = "",
    var other: Boolean = false,
    var percent: Double = 0.0,
    var value: Int = 0
)
