/*
 * Same seven mutable properties as Age, with an Int value; defaults are zero, empty or false.
 */
package com.galvalin.policy.pages.statistics.bean

data class BbrBd(var count: Int = 0,
                 var headImg: String = "",
                 var id: String = "",
                 var name: String = "",
                 var other: Boolean = false,
                 var percent: Double = 0.0,
                 var value: Int = 0)
