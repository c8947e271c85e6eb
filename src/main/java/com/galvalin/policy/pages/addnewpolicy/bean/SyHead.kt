package com.galvalin.policy.pages.addnewpolicy.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Header row of the beneficiaries: fd true means 法定 (statutory, no named beneficiary).
 */
data class SyHead(var fd: Boolean = true) : MultiItemEntity {
    override fun getItemType(): Int {
        return 3
    }
}
