/*
 * Holds the three per-category counts returned by getMessageCount2.
 */
package com.galvalin.policy.pages.notice.bean

data class MessageCountRsp(
    var noticeCount: Int = 0,
    var srCount: Int = 0,
    var tbCount: Int = 0
)
