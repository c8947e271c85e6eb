/*
 * Carries one page of Bd items alongside paging counters, page-number lists and first, last, next
 * and previous flags in a single mutable value.
 */
package com.galvalin.policy.pages.policylist.bean

/**
 * Every property has a default, so a no-argument instance describes an empty page.
 */
data class PolicyRsp(
    var endRow: Int = 0,
    var hasNextPage: Boolean = false,
    var hasPreviousPage: Boolean = false,
    var isFirstPage: Boolean = false,
    var isLastPage: Boolean = false,
    var list: List<Bd> = emptyList(),
    var navigateFirstPage: Int = 0,
    var navigateLastPage: Int = 0,
    var navigatePages: Int = 0,
    var navigatepageNums: List<Int> = emptyList(),
    var nextPage: Int = 0,
    var pageNum: Int = 0,
    var pageSize: Int = 0,
    var pages: Int = 0,
    var prePage: Int = 0,
    var size: Int = 0,
    var startRow: Int = 0,
    var total: Int = 0
)
