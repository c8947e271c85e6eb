/*
 * Binds report advice items to list rows through data binding. getItemView inflates each row's
 * binding and stores it as a tag on the root view, ListViewHolder reads it back, and convert
 * pushes the item into it and sets the like icon. Clicks on the check icon and on tv_like_bds are
 * registered as child clicks for the adapter's listener.
 */
package com.galvalin.policy.pages.familyreport.diy.page3

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.familyreport.bean.ReportAdviseVOS
import org.jetbrains.anko.imageResource

class DiyPage3Adapter : BaseQuickAdapter<ReportAdviseVOS, DiyPage3Adapter.ListViewHolder>(R.layout.adapter_reportadvise_item,ArrayList()) {

    override fun convert(helper: ListViewHolder?, item: ReportAdviseVOS?) {
        val binding = helper!!.binding
        binding.setVariable(3, item)
        binding.executePendingBindings()

        helper.addOnClickListener(R.id.check)
        helper.addOnClickListener(R.id.tv_like_bds)

        // An isSelect of 1 shows the selected icon and any other value shows the plain one, so a
        // reused row never keeps a stale icon.
        if (item!!.isSelect==1) helper.getView<ImageView>(R.id.check).imageResource = R.drawable.ic_like_select else helper.getView<ImageView>(R.id.check).imageResource = R.drawable.ic_like
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)

        if (binding == null) {
            return super.getItemView(layoutResId, parent)
        }
        // Keep the binding on the item view so the holder can fetch it
        val view = binding.root
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
}
