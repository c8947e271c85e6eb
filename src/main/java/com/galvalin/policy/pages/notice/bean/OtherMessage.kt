/*
 * Message record whose fields all have defaults, so it can be built with no arguments; it serves
 * as a multi-item list entry and formats its timestamp for display.
 */
package com.galvalin.policy.pages.notice.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.utilcode.util.VeDate
import java.util.Date

data class OtherMessage(
    var bdInfoId: String = "",
    var busTime: String = "",
    var content: String = "",
    var createTime: Long = 0,
    var familyId: String = "",
    var id: String = "",
    var name: String = "",
    var state: Int = 0,
    var type: Int = 0,
    var carTb: Int = 0
):MultiItemEntity {
    //设置年月日时分
    val createTimeStr: String
        get() {
            // Date(Long) reads createTime as epoch milliseconds, so the default 0 maps to the
            // epoch itself.
            return VeDate.getStringDate(
                Date(createTime),
                "yyyy.MM.dd HH:mm"
            )
        }
    /**
     * Every instance reports item type 1.
     */
    override fun getItemType(): Int {
        return 1
    }
}
