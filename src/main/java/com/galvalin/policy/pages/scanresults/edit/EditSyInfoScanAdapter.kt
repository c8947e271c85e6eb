/*
 * Binds each BdSyParam row of a BaseQuickAdapter list through data binding and turns row events
 * into callbacks. getItemView stores the binding on the root view's tag, ListViewHolder reads it
 * back, and convert pushes the item into it. Three row views call onViewClick with the row
 * position and an action id, while focus or clicks on the two text fields call smooth; both are
 * lateinit and must be assigned before a row is touched. A TextWatcher caps the share field at
 * 100.
 */
package com.galvalin.policy.pages.scanresults.edit

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.scanresults.bean.BdSyParam
import org.jetbrains.anko.sdk27.coroutines.onFocusChange

class EditSyInfoScanAdapter : BaseQuickAdapter<BdSyParam, EditSyInfoScanAdapter.ListViewHolder>(R.layout.layout_sy_scan_item, ArrayList()) {
    override fun convert(helper: ListViewHolder?, item: BdSyParam?) {
        val binding = helper!!.binding
        binding.setVariable(BR.bean, item)
        binding.executePendingBindings()

        // Action ids are positional: mDeleteTv sends 1, mGuanxi 2 and mDel 3, so the handler that
        // switches on them must change with them.
        helper.getView<TextView>(R.id.mDeleteTv).clickWithTrigger {
            onViewClick(helper.layoutPosition,1)
        }
        helper.getView<TextView>(R.id.mGuanxi).clickWithTrigger {
            onViewClick(helper.layoutPosition,2)
        }
        helper.getView<ImageView>(R.id.mDel).clickWithTrigger {
            onViewClick(helper.layoutPosition,3)
        }

        // 获得焦点时滚动到当前项
        helper.getView<EditText>(R.id.etName).onFocusChange { _, hasFocus -> if (hasFocus) smooth(helper.layoutPosition) }
        helper.getView<EditText>(R.id.share).onFocusChange { _, hasFocus -> if (hasFocus) smooth(helper.layoutPosition) }

        helper.getView<EditText>(R.id.etName).clickWithTrigger {
            smooth(helper.layoutPosition)
        }

        helper.getView<EditText>(R.id.share).clickWithTrigger {
            smooth(helper.layoutPosition)
        }

        val shareView = helper.getView<EditText>(R.id.share)
        // convert runs again each time a recycled row is rebound; the tag marks that this EditText
        // already has its watcher, so it gets one rather than one more per bind.
        if (shareView.getTag(R.id.share) == null) {
            val watcher = MaxValueWatcher(helper)
            shareView.addTextChangedListener(watcher)
            shareView.setTag(R.id.share, watcher)
        }
    }

    class MaxValueWatcher(private val holder: ListViewHolder) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        /**
         * Typing "150" resets the text to "100" with the cursor after its three characters.
         * setText re-enters this method, but 100 is not greater than 100, so it stops there;
         * non-numeric text is left as typed.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString().isNotEmpty() && s.toString().toBigIntegerOrNull()?.let { it > 100.toBigInteger() } == true) {
                holder.getView<EditText>(R.id.share).setText("100")
                holder.getView<EditText>(R.id.share).setSelection(3)
            }
        }
    }

    lateinit var onViewClick : (position: Int, actionId :Int) -> Unit

    //监听
    lateinit var smooth: (position: Int) -> Unit

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
                ?: return super.getItemView(layoutResId, parent)
        val view = binding.root
        view.setTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    class ListViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
}
