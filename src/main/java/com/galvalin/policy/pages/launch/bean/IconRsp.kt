/*
 * Carries an icon record's id, name, type and Long times, zero or empty by default.
 */
package com.galvalin.policy.pages.launch.bean

data class IconRsp(
    var createTime: Long = 0,
    var endTime: Long = 0,
    var id: String = "",
    var name: String = "",
    var startTime: Long = 0,
    var type: Int = 0,
    var updateTime: Long = 0
)
