package com.galvalin.policy.pages.familyreport.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A question q with its answer a; p is its number in the list, set by the screen.
 */
data class FamilyQaItem(
    var p: Int = 0,
    var q: String = "",
    var a: String = ""
) : MultiItemEntity {
    override fun getItemType(): Int {
        return 2
    }
}
