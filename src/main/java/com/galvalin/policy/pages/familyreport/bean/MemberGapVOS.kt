/*
 * Carries one member's id, name and gap items as one list entry.
 */
package com.galvalin.policy.pages.familyreport.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MemberGapVOS(
    var memberGapItemVOS: List<MemberGapItemVOS> = listOf(),
    var memberId: String = "",
    var memberName: String = ""
) : MultiItemEntity {
    /**
     * The fixed type 3 picks this entry's layout in the multi-item adapter.
     */
    override fun getItemType(): Int = 3
}
