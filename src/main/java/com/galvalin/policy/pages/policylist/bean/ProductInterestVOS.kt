/*
 * Holds string fields and an integer showOrder, all defaulting to empty or zero.
 */
package com.galvalin.policy.pages.policylist.bean

data class ProductInterestVOS(
    var bdProductLibId: String = "",
    var detailed: String = "",
    var id: String = "",
    var showOrder: Int = 0,
    var sketch: String = "",
    var title: String = ""
)
