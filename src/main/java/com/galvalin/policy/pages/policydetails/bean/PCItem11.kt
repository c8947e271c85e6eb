/*
 * Holds one name as a list entry reporting item type 11 to the multi-item adapter.
 */
package com.galvalin.policy.pages.policydetails.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PCItem11(var name: String = "") : MultiItemEntity {
    override fun getItemType(): Int {
        return 11
    }
}
