/*
 * Holds a named record with a head image, creation time and its list of Log entries; every field
 * has a default.
 */
package com.galvalin.policy.pages.interactiverecord.bean

data class Browse(
    var headImg: String = "",
    var createTime: Long = 0L,
    var name: String = "",
    var logList: ArrayList<Log> = ArrayList(),
    var wxPubUserId: String = "",
    var id:String = ""
)
