/*
 * Lists Question items through data binding: getItemView stores each row's binding as a view tag,
 * ListViewHolder reads it back, and convert pushes the item into it.
 */
package com.galvalin.policy.pages.cusservice

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.solreza.mvvmbath.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.pages.cusservice.bean.Question

// 2131558605: question list item layout
class QuetionsAdapter :BaseQuickAdapter<Question,QuetionsAdapter.ListViewHolder>(2131558605, ArrayList()){

    override fun convert(helper: QuetionsAdapter.ListViewHolder?, item: Question?) {
        val binding = helper!!.binding
        // 3: binding variable holding the Question item
        binding.setVariable(3, item)
        // Applies the new item at once, so a recycled row does not show the previous item's data
        // while it is laid out.
        binding.executePendingBindings()
    }





    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
        // A null binding means the layout has no data-binding root, so the adapter's default
        // inflation is used and no tag is stored.
        return binding?.let {
            binding.root.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            binding.root
        }?:super.getItemView(layoutResId, parent)
    }

    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
}
