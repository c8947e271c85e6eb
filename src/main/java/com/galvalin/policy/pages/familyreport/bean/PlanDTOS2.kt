/*
 * Reduced plan record with only gap prices, images, selection flag and type id.
 */
package com.galvalin.policy.pages.familyreport.bean

data class PlanDTOS2(
    var gapPrice: Double = 0.0,
    var imgs: List<String> = listOf(),
    var isSelect: Int = 0,
    var productTypeId: String = "",
    var sysCalculGapPrice: Double = 0.0
)
