/*
 * Holds one notification record in a mutable data class, with a default on every property so it
 * can be built without arguments.
 */
package com.galvalin.policy.pages.launch.bean

/**
 * Flags such as isRead and isHitiHome are Int values, not Boolean.
 */
data class Notice(
    var id: String = "",
    var title: String = "",
    /**
     * 通知跳转链接参数
     */
    var linkVal: String = "",
    var imgUrl: String = "",
    var isHitiHome: Int = 0,
    var createTime: Long = 0,
    var userId: String = "",
    /**
     * 是否已读
     */
    var isRead: Int = 0,
    var templateId: String = "",
    var iconUrl: String = "",
    var content: String = "",
    var linkType: Int = 0,
    var pushTag: String = "",

)
