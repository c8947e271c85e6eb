package com.galvalin.policy.pages.addnewpolicy.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A named beneficiary row: share is the percentage, syOrder the beneficiary order.
 */
data class SyPerson(
    var name: String = "",
    var share: String = "",
    var syOrder: String = ""
) : MultiItemEntity {
    override fun getItemType(): Int {
        return 4
    }
}
