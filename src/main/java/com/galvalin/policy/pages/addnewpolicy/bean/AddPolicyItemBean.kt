package com.galvalin.policy.pages.addnewpolicy.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Base of the add-policy rows; itemType picks the row's layout. */
open class AddPolicyItemBean(@Transient private val type: Int) : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
