/*
 * Notice record that extends NBean; every field is fixed except state, which is var so it can
 * change in place.
 */
package com.galvalin.policy.pages.notice.bean

data class NoticeBean(
    val content: String,
    val id: String,
    val createTime: Long,
    val bdInfoId: String,
    val busTime: String,
    val familyId: String,
    val userId: String,
    val name: String,
    val subDays: Int,
    var state: Int,
    val type: Int,
    val familyName: String
) : NBean()
