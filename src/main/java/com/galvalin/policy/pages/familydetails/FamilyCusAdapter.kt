/*
 * Shows a family's rows in a list using three view types, 0, 1 and 2, each registered with its own
 * layout when the adapter is built. Item views are inflated through data binding where possible,
 * and the binding is stored in the view's tag. Only view type 1 gets a ListViewHolder, which reads
 * that tag back. convert binds the item into that holder and forwards row clicks to the adapter's
 * item click listener; rows of other types are created by the base class and left unbound here.
 */
package com.galvalin.policy.pages.familydetails

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.solreza.mvvmbath.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.ext.clickWithTrigger

import java.util.ArrayList

class FamilyCusAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    /**
     * Holds a copy of each type-to-layout pair so that onCreateViewHolder can look up a layout by
     * view type; it is filled only through the addItemType override.
     */
    private val layoutIds = SparseIntArray()

    init {
        addItemType(0, com.galvalin.policy.R.layout.item_family_member_empty)
        addItemType(1, com.galvalin.policy.R.layout.adapter_familycus_item)
        addItemType(2, com.galvalin.policy.R.layout.item_family_bottom)
    }

    /**
     * An unregistered view type yields -404.
     */
    private fun getLayoutId(viewType: Int) = layoutIds.get(viewType, -404)

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {

        // Only type-1 holders are ListViewHolder, so only those rows are bound and made clickable
        // here.
        if (helper is ListViewHolder) {
            val binding: ViewDataBinding = helper.binding
            // 6 is the data binding variable id of the item
            binding.setVariable(6, item)
            // Forces the binding to apply now, so the row shows this item before it is laid out.
            binding.executePendingBindings()
            // Runs on every bind and replaces the earlier handler; the position is read at click
            // time, so it follows rows that moved.
            helper.itemView.clickWithTrigger {
                onItemClickListener.onItemClick(this, it, helper.layoutPosition)
            }

        }
    }

    override fun addItemType(type: Int, layoutResId: Int) {
        super.addItemType(type, layoutResId)
        // Recording the pair after the base call keeps layoutIds in step with the base class's
        // mapping.
        layoutIds.put(type, layoutResId)
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding: ViewDataBinding? =
            DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
        // With no binding, the view comes from the base class and carries no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent)
        }
        val view: View = binding.root
        // ListViewHolder.binding reads the binding back from this tag.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 1 needs a holder that exposes the binding; every other type uses the base holder.
        if (viewType == 1) {
            return ListViewHolder(getItemView(getLayoutId(viewType), parent))
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() {
                // Cast from the tag set in getItemView.
                return itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
            }
    }

}
