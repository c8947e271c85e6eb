/*
 * Carries one name as a list item whose multi-item type is always 12.
 */
package com.galvalin.policy.pages.policydetails.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PCItem12(
    var name: String = ""
) :MultiItemEntity{
    override fun getItemType(): Int {
        return 12
    }
}
