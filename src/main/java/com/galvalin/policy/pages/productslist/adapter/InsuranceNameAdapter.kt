package com.galvalin.policy.pages.productslist.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.productslist.bean.InsuranceSection

/**
 * Product library grouped by insurer: header rows carry the company name, item rows a product.
 */
class InsuranceNameAdapter(headLayout: Int, itemLayout: Int, data: MutableList<InsuranceSection>) :
    BaseSectionQuickAdapter<InsuranceSection, BaseViewHolder>(itemLayout, headLayout, data) {

    override fun convertHead(helper: BaseViewHolder, item: InsuranceSection) {
        helper.setText(R.id.name, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: InsuranceSection) {
        helper.setText(R.id.name, item.t.name)
    }
}
