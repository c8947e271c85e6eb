/*
 * Binds a sectioned bank list: convertHead fills title rows from the header text, and convert
 * fills bank rows from the section's string and marks the name view selected when the section is
 * checked.
 */
package com.galvalin.policy.pages.chooseinsurancecompany.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.chooseinsurancecompany.bean.BankSection

class BankListAdapter(layoutResId: Int, sectionHeadResId: Int, data: List<BankSection>) :
        BaseSectionQuickAdapter<BankSection, BaseViewHolder>(layoutResId, sectionHeadResId, data) {

    override fun convertHead(helper: BaseViewHolder, item: BankSection) {
        helper.setText(R.id.title, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: BankSection) {
        helper.setText(R.id.name, item.t)
        helper.getView<android.view.View>(R.id.name).isSelected = item.isCheck()
    }
}
