/*
 * Carries the filter, sort and paging values for a list request in one mutable data class.
 */
package com.galvalin.policy.pages.policylist.bean

/**
 * Every field has a default, so BdInfoDTO() alone asks for page 1 with 20 items, empty filters and
 * enabled left null.
 */
data class BdInfoDTO(
    var bdInfoIds: List<String> = listOf(),
    var bdNo: String = "",
    var familyId: String = "",
    var insuredId: String = "",
    var enabled: Int? = null,
    var keyword: String = "",
    var memberId: String = "",
    var pageNum: Int = 1,
    var pageSize: Int = 20,
    var productTypes: ArrayList<String> = arrayListOf(),
    var productTypesNames: ArrayList<String> = arrayListOf(),
    var sort: String = "1",
)
