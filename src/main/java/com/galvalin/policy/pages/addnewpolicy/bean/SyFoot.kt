package com.galvalin.policy.pages.addnewpolicy.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Footer row of the beneficiaries (the add button). */
class SyFoot : MultiItemEntity {
    override fun getItemType(): Int {
        return 5
    }
}
