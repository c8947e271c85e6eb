/*
 * Holds a single name for the seventh details section, shown as item type 7.
 */
package com.galvalin.policy.pages.policydetails.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * <投保>第7部分
 */
data class PCItem7(
    var name: String = ""
) : MultiItemEntity {
    override fun getItemType(): Int {
        return 7
    }
}
