/*
 * Matches the other entries except that value is a Double, so it can hold fractional amounts.
 */
package com.galvalin.policy.pages.statistics.bean

data class BbrBf(var count: Int = 0,
                 var headImg: String = "",
                 var id: String = "",
                 var name: String = "",
                 var other: Boolean = false,
                 var percent: Double = 0.0,
                 var value: Double = 0.00)
