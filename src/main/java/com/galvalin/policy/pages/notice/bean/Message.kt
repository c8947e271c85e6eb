/*
 * Holds one notice message for a multi-type list adapter, and every field has a default so an
 * empty instance can be built.
 */
package com.galvalin.policy.pages.notice.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Message(
    var content: String = "",
    var createTime: Long = 0,
    var iconUrl: String = "",
    var id: String = "",
    var imgUrl: String = "",
    var isHitiHome: Int = 0,
    var isRead: Int = 0,
    var linkType: Int = 0,
    var linkVal: String = "",
    var pushTag: String = "",
    var templateId: String = "",
    var title: String = "",
    var userId: String = ""
) : MultiItemEntity {
    /**
     * Always 0, so every Message uses a single view type.
     */
    override fun getItemType(): Int = 0
}
