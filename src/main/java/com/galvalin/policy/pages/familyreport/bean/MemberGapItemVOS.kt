/*
 * Holds one coverage-gap row for a family member, pairing agentPrice and customerPrice with a
 * product type, and serves as item type 4 in a multi-type list.
 */
package com.galvalin.policy.pages.familyreport.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

// 家庭成员保障缺口
data class MemberGapItemVOS(
    var agentPrice: Double = 0.0,
    var customerPrice: Double = 0.0,
    var productTypeId: String = "",
    var productTypeName: String = ""
): MultiItemEntity {
    override fun getItemType(): Int {
        return 4
    }

    override fun toString(): String {
        return "MemberGapItemVOS(agentPrice=$agentPrice, customerPrice=$customerPrice, productTypeId=$productTypeId, productTypeName=$productTypeName)"
    }

}
