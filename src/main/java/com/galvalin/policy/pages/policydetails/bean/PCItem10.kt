/*
 * Holds one name as a list entry reporting item type 10 to the multi-item adapter.
 */
package com.galvalin.policy.pages.policydetails.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PCItem10(var name: String = "") : MultiItemEntity {
    override fun getItemType(): Int {
        return 10
    }
}
