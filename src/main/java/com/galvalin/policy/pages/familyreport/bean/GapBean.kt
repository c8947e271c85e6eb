/*
 * Wraps a name as a multi-item list entry whose view type is always 3.
 */
package com.galvalin.policy.pages.familyreport.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GapBean(
    var name:String=""
):MultiItemEntity{
    override fun getItemType(): Int = 3
}
