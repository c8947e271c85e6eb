/*
 * Pairs a name and value with a selection flag that starts unselected.
 */
package com.galvalin.policy.pages.policylist.bean

data class FilterBean(
    var name: String = "",
    var isSelect: Boolean = false,
    var value: String = ""
)
