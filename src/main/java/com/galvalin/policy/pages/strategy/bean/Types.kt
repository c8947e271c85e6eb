/*
 * Holds one named, ordered type entry plus a selection flag.
 */
package com.galvalin.policy.pages.strategy.bean

data class Types(
    var createTime: Long = 0,
    var id: String = "",
    var name: String = "",
    var showOrder: Int = 0,

    var isSelect: Boolean = false
)
