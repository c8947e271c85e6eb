/*
 * Binds ChooseBean items into rows, taking the label from a bean subclass picked by type, and sets
 * a divider flag that differs on the last row. Callers set type before data is bound; the default
 * of 0 uses chooseName.
 */
package com.galvalin.policy.dialog

import androidx.media.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.pages.familyanalysis.old.bean.ChooseBean
import com.galvalin.policy.pages.launch.bean.SysBean
import com.galvalin.policy.pages.productslist.bean.InsuranceNameBean

class AssAdapter protected constructor() : BaseQuickAdapter<ChooseBean, BaseViewHolder>(0) {

    var type = 0

    /**
     * type decides which bean each item is cast to: 2 or 3 means InsuranceNameBean, 4 SysBean.PaymentYears,
     * 5 SysBean.InsuranceYears. A mismatched or null item throws on the cast.
     */
    override fun convert(helper: BaseViewHolder?, item: ChooseBean?) {
        when (type) {
            2, 3 -> {
                item as InsuranceNameBean
                helper?.setText(com.galvalin.policy.R.id.tvName, item.name)
            }
            4 -> {
                item as SysBean.PaymentYears
                helper?.setText(com.galvalin.policy.R.id.tvName, item.name)
            }
            5 -> {
                item as SysBean.InsuranceYears
                helper?.setText(com.galvalin.policy.R.id.tvName, item.name)
            }
            else -> {
                // Any type outside 2 to 5, including the default 0, skips the casts and reads
                // chooseName from the base bean.
                helper?.setText(com.galvalin.policy.R.id.tvName, item?.chooseName)
            }
        }

        // layoutPosition is compared with the last data index, so only the final row gets false
        // here and every other row gets true.
        if (helper?.layoutPosition == data.size - 1) {
            helper.setGone(R.id.line1, false)
        } else {
            helper?.setGone(R.id.line1, true)
        }
    }
}
