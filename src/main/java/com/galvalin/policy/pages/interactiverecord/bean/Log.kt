/*
 * Holds one entry with browseLogId, title, pageNum and browseTime, all defaulting to empty or
 * zero.
 */
package com.galvalin.policy.pages.interactiverecord.bean

data class Log(
    var browseLogId: String = "",
    var browseTime: Int = 0,
    var pageNum: Int = 0,
    var title: String = ""
)
