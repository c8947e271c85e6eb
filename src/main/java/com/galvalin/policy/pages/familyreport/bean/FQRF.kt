package com.galvalin.policy.pages.familyreport.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The footer row closing each questionnaire in the list.
 */
class FQRF : MultiItemEntity {
    override fun getItemType(): Int {
        return 6
    }
}
