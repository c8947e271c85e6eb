package com.galvalin.policy.pages.familyreport.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One questionnaire: its answered questions and each member's cover gaps.
 */
data class FamilyQuestionRsp(
    var familyQaItems: List<FamilyQaItem> = listOf(),
    var memberGapVOS: List<MemberGapVOS> = listOf()
) : MultiItemEntity {
    override fun getItemType(): Int {
        return 1
    }
}
