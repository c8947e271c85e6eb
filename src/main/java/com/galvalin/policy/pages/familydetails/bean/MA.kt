package com.galvalin.policy.pages.familydetails.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The "add member" row after the members (item_family_bottom).
 */
class MA : MultiItemEntity {
    override fun getItemType(): Int = 2
}
