/*
 * Lists Types items for the strategy tabs using data binding. getItemView inflates each row
 * through DataBindingUtil and stores the binding in the row's tag. ListViewHolder reads that tag
 * back so convert can push the item into it. convert also shows the v2 view only on the last row.
 */
package com.galvalin.policy.pages.home.strategyfragment

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.strategy.bean.Types
import java.util.ArrayList

class StrategyTabAdapter :
    BaseQuickAdapter<Types, StrategyTabAdapter.ListViewHolder>(R.layout.adapter_strategytab_iten, ArrayList()) {
    override fun convert(helper: ListViewHolder?, item: Types?) {
        with(helper!!.binding) {
            // data binding variable id of the item
            setVariable(3, item)
            executePendingBindings()
        }

        // With 4 items, only position 3 shows v2. Rows are recycled, so the else branch has to
        // hide v2 again on rows that were last before.
        if (helper.layoutPosition == data.size - 1) {
            helper.getView<View>(R.id.v2).visibility = View.VISIBLE
        }else{
            helper.getView<View>(R.id.v2).visibility = View.GONE
        }
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        // If inflation yields no binding, the base adapter builds the view and no binding tag is
        // set.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
            ?: return super.getItemView(layoutResId, parent)
        val view = binding.root
        // The tag key here must match the one ListViewHolder.binding reads.
        view.setTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Read from the tag on every access, not cached in the holder.
         */
        val binding: ViewDataBinding
            get() {
                return itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
            }
    }
}
