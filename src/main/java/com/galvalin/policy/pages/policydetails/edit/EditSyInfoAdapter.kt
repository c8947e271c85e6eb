/*
 * Binds BdSyDTOS rows into data-bound item views, hiding the pancel section for rows whose optType
 * is 3. Taps on bt_xq, tvSyOder and delete report the row position and a code through onViewClick,
 * and focusing or tapping etName or share asks the host to scroll through smooth. getItemView tags
 * each root view with its binding, which ListViewHolder.binding reads back in convert.
 */
package com.galvalin.policy.pages.policydetails.edit

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.addnewpolicy.bean.BdSyDTOS
import org.jetbrains.anko.sdk27.coroutines.onFocusChange

class EditSyInfoAdapter :
    BaseQuickAdapter<BdSyDTOS, EditSyInfoAdapter.ListViewHolder>(R.layout.layout_sy_item, mutableListOf()) {

    /**
     * Codes: 1 bt_xq, 2 tvSyOder, 3 delete. Both callbacks must be set
     * before rows are clicked or focused.
     */
    lateinit var onViewClick: (position: Int, code: Int) -> Unit
    lateinit var smooth: (position: Int) -> Unit

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        // Not being attached, the row is inflated without a parent and returned for the adapter to
        // place.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
        return if (binding == null) {
            super.getItemView(layoutResId, parent)
        } else {
            // Storing the binding on the root lets the holder find it later without keeping its
            // own reference.
            binding.root.setTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support, binding)
            binding.root
        }
    }

    override fun convert(holder: ListViewHolder?, item: BdSyDTOS?) {
        val binding = holder!!.binding
        // 3 is the binding variable id of the item
        binding.setVariable(3, item)
        // Applies the new item at once, so a recycled row never shows the previous item's values.
        binding.executePendingBindings()
        // Both branches are needed because a recycled view keeps whatever visibility it had last.
        if (item!!.optType == 3) {
            holder.getView<ConstraintLayout>(R.id.pancel).visibility = View.GONE
        } else {
            holder.getView<ConstraintLayout>(R.id.pancel).visibility = View.VISIBLE
        }
        holder.getView<TextView>(R.id.bt_xq).clickWithTrigger {
            // layoutPosition is read when the tap happens, not at bind time, so it matches the
            // row's current place.
            onViewClick.invoke(holder.layoutPosition, 1)
        }
        holder.getView<TextView>(R.id.tvSyOder).clickWithTrigger {
            onViewClick.invoke(holder.layoutPosition, 2)
        }
        holder.getView<ImageView>(R.id.delete).clickWithTrigger {
            onViewClick.invoke(holder.layoutPosition, 3)
        }
        // Focus and taps both trigger smooth, so an already focused field that is tapped again
        // still asks for a scroll.
        holder.getView<EditText>(R.id.etName).onFocusChange { _, hasFocus ->
            if (hasFocus) {
                smooth.invoke(holder.layoutPosition)
            }
        }
        holder.getView<EditText>(R.id.share).onFocusChange { _, hasFocus ->
            if (hasFocus) {
                smooth.invoke(holder.layoutPosition)
            }
        }
        holder.getView<EditText>(R.id.etName).clickWithTrigger {
            smooth.invoke(holder.layoutPosition)
        }
        holder.getView<EditText>(R.id.share).clickWithTrigger {
            smooth.invoke(holder.layoutPosition)
        }
        // The watcher reads from the holder, so one per recycled row is enough.
        if (!holder.shareWatcherAdded) {
            holder.getView<EditText>(R.id.share).addTextChangedListener(MaxValueTextWatcher(holder))
            holder.shareWatcherAdded = true
        }
    }

    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Starts false for each new holder and stays true across rebinds.
         */
        var shareWatcherAdded = false
        val binding: ViewDataBinding
            get() = itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
}
