/*
 * Holds one page of Message items with paging metadata: first/last and next/previous flags, row
 * bounds, neighbouring page numbers and totals.
 */
package com.galvalin.policy.pages.notice.bean

/**
 * Every field has a default, so a value left unset reads as zero, false or an empty list.
 */
data class MessageRsp(
    var endRow: Int = 0,
    var hasNextPage: Boolean = false,
    var hasPreviousPage: Boolean = false,
    var isFirstPage: Boolean = false,
    var isLastPage: Boolean = false,
    var list: List<Message> = listOf(),
    var navigateFirstPage: Int = 0,
    var navigateLastPage: Int = 0,
    var navigatePages: Int = 0,
    var navigatepageNums: List<Int> = listOf(),
    var nextPage: Int = 0,
    var pageNum: Int = 0,
    var pageSize: Int = 0,
    var pages: Int = 0,
    var prePage: Int = 0,
    var size: Int = 0,
    var startRow: Int = 0,
    var total: Int = 0
)
