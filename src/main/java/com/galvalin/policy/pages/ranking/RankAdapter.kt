/*
 * Shows RankPerson items as data-bound rows. getItemView inflates each row's binding and stores it
 * in the root view's tag, ListViewHolder reads it back from that tag, and convert sets the item as
 * a binding variable.
 */
package com.galvalin.policy.pages.ranking

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.solreza.mvvmbath.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.pages.ranking.bean.RankPerson

class RankAdapter : BaseQuickAdapter<RankPerson, RankAdapter.ListViewHolder>(2131558607, mutableListOf()) {

    override fun convert(helper: ListViewHolder?, item: RankPerson?) {
        val binding = helper!!.binding
        binding.apply {
            setVariable(3, item)
            // Applies the new item at once so a recycled row does not briefly show its previous
            // item.
            executePendingBindings()
        }
    }

    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
        // A layout without data binding falls back to the base adapter's plain view, which carries
        // no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent)
        }
        val view = binding.root
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }
}
