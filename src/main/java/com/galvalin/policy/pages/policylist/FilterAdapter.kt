/*
 * Shows FilterBean items as data-bound rows. getItemView inflates each row with data binding and
 * stores the binding in the root view's tag, ListViewHolder reads it back from there, and convert
 * puts the item into it.
 */
package com.galvalin.policy.pages.policylist

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.solreza.mvvmbath.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.pages.policylist.bean.FilterBean

class FilterAdapter() : BaseQuickAdapter<FilterBean, FilterAdapter.ListViewHolder>(R.layout.item_filter_layout, ArrayList()) {

    override fun convert(helper: ListViewHolder?, item: FilterBean?) {
        //绑定ViewDataBinding到item
        val binding = helper!!.getBinding()
        // The variable id 3 is a bare number, so it must equal the id this layout's binding uses
        // for its item variable; executePendingBindings applies it at once rather than on the next
        // frame.
        binding.setVariable(3, item)
        binding.executePendingBindings()
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        //把View绑定交给ViewDataBinding处理
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
            ?: return super.getItemView(layoutResId, parent)
        val view = binding.root
        //把ViewDataBinding存进tag，方便viewHolder使用
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        fun getBinding(): ViewDataBinding {
            return itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }
}
