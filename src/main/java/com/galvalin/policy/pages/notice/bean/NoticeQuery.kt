/*
 * Holds two mutable paging values, pageNum and pageSize, both defaulting to zero.
 */
package com.galvalin.policy.pages.notice.bean

data class NoticeQuery(
    var pageNum: Int = 0,
    var pageSize: Int = 0
)
