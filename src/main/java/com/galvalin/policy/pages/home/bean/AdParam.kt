/*
 * Holds one record of fourteen mutable properties, with the time values kept as plain strings.
 */
package com.galvalin.policy.pages.home.bean

/**
 * Every property has a default, so an empty instance can be built without arguments.
 */
data class AdParam(
    var createTime: String = "",
    var creatorId: String = "",
    var creatorName: String = "",
    var enable: Int = 0,
    var handleType: Int = 0,
    var handleValue: String = "",
    var id: Int = 0,
    var image: String = "",
    var priority: Int = 0,
    var readCount: Int = 0,
    var remark: String = "",
    var shareCount: Int = 0,
    var title: String = "",
    var updateTime: String = ""
)
