/*
 * Binds VipRsp items to data-bound grid cells. getItemView inflates each cell through DataBinding
 * and stores the binding as a view tag, ListViewHolder reads it back, and convert sets the item on
 * it and then adjusts the views that the layout does not bind.
 */
package com.galvalin.policy.pages.vip

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.solreza.mvvmbath.R
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.pages.vip.bean.VipRsp

// 2131558648: item layout resource id
class VipAdapter:BaseQuickAdapter<VipRsp, VipAdapter.ListViewHolder>(2131558648, arrayListOf()) {

    override fun convert(helper: ListViewHolder?, item: VipRsp?) {
        // The binding is flushed immediately so the layout expressions are applied before the
        // strike-through, icon and promotion label are set by hand below.
        helper!!.binding.setVariable(3, item)
        helper.binding.executePendingBindings()
        // The strike-through flag is OR-ed into the existing flags, so any other paint flags stay
        // set.
        helper.getView<TextView>(R.id.opc).paintFlags = helper.getView<TextView>(R.id.opc).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // selected / unselected drawable resource ids
        GlideApp.with(mContext)
            .load(if (item!!.selected) 2131231134 else 2131231133)
            .into(helper.getView<ImageView>(R.id.icon))

        // The label is hidden for promotionType 0. For any other type it shows the promotion name,
        // so promotionData must then be non-null.
        helper.getView<TextView>(R.id.cuxiao).visibility = if (item.promotionType == 0) View.GONE else View.VISIBLE
        if (item.promotionType != 0) helper.getView<TextView>(R.id.cuxiao).text = item.promotionData!!.name

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
        // When the layout yields no data binding, inflation falls back to the base adapter's item
        // view.
        if (binding == null) {
            return super.getItemView(layoutResId, parent)
        }

        val view = binding.root
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view

    }

    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
}
