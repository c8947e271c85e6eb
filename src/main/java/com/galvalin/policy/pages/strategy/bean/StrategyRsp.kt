/*
 * Holds one page of StrategyBean results along with its paging metadata; every field has a
 * default, so absent values read as 0, false or an empty list rather than null.
 */
package com.galvalin.policy.pages.strategy.bean

data class StrategyRsp(
        var endRow: Int = 0,
        var hasNextPage: Boolean = false,
        var hasPreviousPage: Boolean = false,
        var isFirstPage: Boolean = false,
        var isLastPage: Boolean = false,
        var list: List<StrategyBean> = listOf(),
        var navigateFirstPage: Int = 0,
        var navigateLastPage: Int = 0,
        var navigatePages: Int = 0,
        var navigatepageNums: List<Any> = listOf(),
        var nextPage: Int = 0,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var pages: Int = 0,
        var prePage: Int = 0,
        var size: Int = 0,
        var startRow: Int = 0,
        var total: Int = 0
)
