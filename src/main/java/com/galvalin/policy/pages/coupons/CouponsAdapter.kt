/*
 * Binds each Coupon through data binding inside a BaseQuickAdapter. getItemView inflates the
 * binding and stores it as the root view's tag, ListViewHolder reads it back from that tag, and
 * convert sets the coupon and applies the binding at once.
 */
package com.galvalin.policy.pages.coupons

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.solreza.mvvmbath.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.pages.coupons.bean.Coupon

class CouponsAdapter : BaseQuickAdapter<Coupon, CouponsAdapter.ListViewHolder>(com.galvalin.policy.R.layout.adapter_coupon_item, mutableListOf()) {

    override fun convert(helper: ListViewHolder?, item: Coupon?) {
        helper!!.binding.apply {
            // 5 is the layout's cp variable
            setVariable(5, item)
            executePendingBindings()
        }
    }

    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    /**
     * For a layout without data binding, inflate returns null, so the base inflation is used and
     * no binding tag is set.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
            ?: return super.getItemView(layoutResId, parent)
        val view = binding.root
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }
}
