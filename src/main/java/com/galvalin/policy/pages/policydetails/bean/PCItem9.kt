/*
 * Holds a single name for the ninth details section, shown as item type 9.
 */
package com.galvalin.policy.pages.policydetails.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * <投保>第9部分
 */
data class PCItem9(
    var name: String = ""
) : MultiItemEntity {
    override fun getItemType(): Int {
        return 9
    }
}
