/*
 * Shows a flat list of CompanySection rows in which section titles and companies are mixed,
 * choosing between two layouts inside one BaseQuickAdapter.
 */
package com.galvalin.policy.pages.choosecompany.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.choosecompany.bean.CompanySection

/**
 * Section titles (isHeader) use sectionLayout, companies use itemLayout.
 */
class CompanyListAdapter(private val sectionLayout: Int, itemLayout: Int, data: List<CompanySection>) :
    BaseQuickAdapter<CompanySection, BaseViewHolder>(itemLayout, data) {

    /**
     * Title rows get SECTION_HEADER_VIEW and company rows 0, and onCreateDefViewHolder picks the
     * layout from that value.
     */
    override fun getDefItemViewType(position: Int): Int {
        return if (data[position].isHeader) SECTION_HEADER_VIEW else 0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == SECTION_HEADER_VIEW) createBaseViewHolder(parent, sectionLayout)
        else super.onCreateDefViewHolder(parent, viewType)
    }

    /**
     * Company rows read item.t.name, so they need t set, as the one-argument constructor does.
     */
    override fun convert(helper: BaseViewHolder, item: CompanySection) {
        if (item.isHeader) helper.setText(R.id.tv_index, item.header)
        else helper.setText(R.id.name, item.t.name)
    }

    companion object {
        const val SECTION_HEADER_VIEW = 0x00000444
    }
}
