/*
 * Binds each ReportMemberVOS to a data-binding item layout in a BaseQuickAdapter list. getItemView
 * inflates the layout through DataBindingUtil and stores the binding as a view tag, ListViewHolder
 * reads that tag back, and convert sets the item on it and applies the binding at once.
 */
package com.galvalin.policy.pages.familyreport.diy.page2

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.solreza.mvvmbath.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.pages.familyreport.bean.ReportMemberVOS

class DiyPage2MemberAdapter :BaseQuickAdapter<ReportMemberVOS, DiyPage2MemberAdapter.ListViewHolder>(2131558615, ArrayList()){
    override fun convert(holder: ListViewHolder?, item: ReportMemberVOS?) {
        holder!!.binding.apply {
            setVariable(3,item)
            executePendingBindings()
        }
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
        // A layout without data binding falls back to the base adapter's own inflation.
        return if (binding == null) {
            super.getItemView(layoutResId, parent)
        } else {
            val view = binding.root
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            view
        }
    }
    inner class ListViewHolder(view:View): BaseViewHolder(view){
        val binding :ViewDataBinding get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
}
