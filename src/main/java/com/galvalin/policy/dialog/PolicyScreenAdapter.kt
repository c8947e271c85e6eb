/*
 * Renders ScreenBean rows either as plain header labels or as selectable options. Each option's
 * background and text colour follow its selected flag. The multi-item base adapter picks the
 * layout by each bean's item type, so the numbers registered in init must match the types the
 * beans report. Both layouts must hold a policyAreaItem view.
 */
package com.galvalin.policy.dialog

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.home.bean.ScreenBean

// View type 1 is a plain label, view type 2 a selectable option
class PolicyScreenAdapter protected constructor() : BaseMultiItemQuickAdapter<ScreenBean, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.adapter_screenlist_head)
        addItemType(2, R.layout.adapter_screenlist_item)
    }

    /**
     * Both types write the bean's name into the same view id. Only type 2 also restyles it, and it
     * sets both the selected and the unselected look explicitly, so a recycled row never keeps the
     * styling of the row it showed before.
     */
    override fun convert(helper: BaseViewHolder?, bean: ScreenBean?) {
        when (helper?.itemViewType) {
            1 -> {
                helper?.setText(R.id.policyAreaItem, bean?.name)
            }
            2 -> {
                helper?.setText(R.id.policyAreaItem, bean?.name)
                when (bean?.isSelected) {
                    true -> {
                        helper?.setBackgroundRes(R.id.policyAreaItem, R.drawable.rect_ff3723_angle_2dp)
                        helper?.setTextColor(
                            R.id.policyAreaItem,
                            ContextCompat.getColor(mContext, R.color.colorWhite)
                        )
                    }
                    false -> {
                        helper?.setBackgroundRes(
                            R.id.policyAreaItem,
                            R.drawable.rect_f6_stroke_aaa_angle_2dp
                        )
                        helper?.setTextColor(
                            R.id.policyAreaItem,
                            ContextCompat.getColor(mContext, R.color.color333)
                        )
                    }
                    // A null flag, or a null bean, leaves whatever background and text colour the
                    // view already had.
                    null -> {}
                }
            }
        }
    }

}
