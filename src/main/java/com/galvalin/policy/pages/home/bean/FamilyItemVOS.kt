/*
 * Holds one family entry, with its members, premium total and report flags, for a list that mixes
 * several item kinds.
 */
package com.galvalin.policy.pages.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FamilyItemVOS(
    var id: String = "",
    var isNewAdd: Int = 0,
    var members: List<Member> = listOf(),
    var name: String = "",
    var openReport: Int = 0,
    var pyName: String = "",
    var totalPremium: Int = 0,
    var type: Int,
    var isDemo: Int = 0,
    var familyReportUrl: String = "",
    var needSaveGap: Int = 0,
    var isExample: Int = 0
):MultiItemEntity {
    /**
     * Multi-item adapters pick the row layout from this value, and type has no default, so every
     * instance must set it.
     */
    override fun getItemType(): Int = type
}
