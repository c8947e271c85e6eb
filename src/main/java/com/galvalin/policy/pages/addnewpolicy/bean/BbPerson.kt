/*
 * Wraps a name as a multi-type adapter item whose view type is always 2.
 */
package com.galvalin.policy.pages.addnewpolicy.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BbPerson(var name: String="") : MultiItemEntity {
    override fun getItemType(): Int = 2
}
