/*
 * Shows or hides a detail row under a tapped title row in the terms list. Only type-1 rows whose
 * detailed text is not empty react to a tap. A tap inserts a type-2 row holding that text right
 * after the title row, or removes it, and isOpen records which state the title row is in.
 */
package com.galvalin.policy.pages.terms

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.pages.terms.bean.TermsBean
import com.galvalin.policy.pages.terms.bean.TermsDataBean
import com.galvalin.policy.utilcode.util.LogUtils

internal class ExpandToggleListener(private val adapter: TermsAdapter) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        val type = this.adapter?.data?.get(position)?.type
        if (type == 1) {
            val bean = this.adapter?.data?.get(position) as TermsDataBean
            LogUtils.v(bean.sketch)
            if (bean.detailed.isNotEmpty()) {
                if (bean.isOpen
                ) {
                    // This assumes the row at position + 1 is the detail row added while this
                    // title was open. Removing it moves every later row up by one.
                    this.adapter?.data?.removeAt(position + 1)
                    this.adapter?.notifyDataSetChanged()
                    bean.isOpen = false
                } else {
                    // Inserting at position + 1 pushes later rows down. For example, opening the
                    // title at row 3 puts its detail at row 4.
                    this.adapter?.data?.add(position + 1,
                        TermsBean(2).apply {
                            mDetailed = bean.detailed
                        })
                    this.adapter?.notifyDataSetChanged()
                    bean.isOpen = true
                }
            }
        }
    }
}
