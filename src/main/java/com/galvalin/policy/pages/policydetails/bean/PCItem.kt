/*
 * Represents one list entry with two names and a numeric status. It reports item type 1 and maps
 * the status to an icon and a label.
 */
package com.galvalin.policy.pages.policydetails.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.R

data class PCItem(var tbName: String = "", var bbName: String = "", var status: Int = 0) :
    MultiItemEntity {
    override fun getItemType(): Int {
        return 1
    }

    /**
     * Statuses 2 to 6 each pick a drawable; 1 and any other value give 0, meaning no resource.
     */
    fun getEffectIcon(): Int {
        return when (status) {
            2 -> R.drawable.ic_pc_lapse
            3 -> R.drawable.ic_pc_exempt
            4 -> R.drawable.ic_pc_double
            5 -> R.drawable.ic_pc_payoff
            6 -> R.drawable.ic_pc_also
            else -> 0
        }

    }

    /**
     * Status 1 and every value outside 2 to 5, including 6, fall back to the same label.
     */
    fun getStatusStr(): String {
        return when (status) {
            1 -> "有效保单"
            2 -> "失效保单"
            3 -> "豁免保单"
            4 -> "复效期保单"
            5 -> "已交满保单"
            else -> "有效保单"
        }
    }
}
