/*
 * Mutable page number, page size and type for a message query, all defaulting to zero.
 */
package com.galvalin.policy.pages.notice.bean

data class MessageQuery (
    var pageNum: Int = 0,
    var pageSize: Int = 0,
    var type: Int = 0
)
