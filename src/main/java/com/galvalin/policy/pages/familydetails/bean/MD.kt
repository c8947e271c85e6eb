package com.galvalin.policy.pages.familydetails.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The blank row put before and after the member rows (item_family_member_empty).
 */
class MD : MultiItemEntity {
    override fun getItemType(): Int = 0
}
