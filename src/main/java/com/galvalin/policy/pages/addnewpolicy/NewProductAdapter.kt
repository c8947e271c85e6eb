/*
 * Binds each product row of an editable list through data binding and routes the row's inputs to
 * callbacks set by the owning screen. getItemView inflates a binding and stores it in the row
 * view's tag, and ListViewHolder.binding reads it back so convert can set the BR.bd variable.
 * Focus or taps on the two amount fields call smooth, and the other action views call onViewClick
 * with the tapped view. Each holder keeps one instance of each text watcher across rebinds, and
 * the highlighted flag picks one of two text colors for seven fields on every bind.
 */
package com.galvalin.policy.pages.addnewpolicy

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import java.math.BigInteger
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.DecimalInputTextWatcher
import com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS
import org.jetbrains.anko.sdk27.coroutines.onFocusChange
import org.jetbrains.anko.textColor

class NewProductAdapter : BaseQuickAdapter<BdProductDTOS, NewProductAdapter.ListViewHolder>(R.layout.adapter_newpolicy_product_item, mutableListOf()) {
    /**
     * Receives the row position whenever etBe or etBf gains focus or is tapped; it must be
     * assigned before any row is touched, or the lateinit access throws.
     */
    lateinit var smooth: ((pos: Int) -> Unit)
    /**
     * Shared handler for the six action views wired in convert; the caller tells them apart by the
     * view passed in, and it must be assigned before the first click.
     */
    lateinit var onViewClick: (v: View, pos: Int) -> Unit
    /**
     * Read only in convert, so a change shows on a row only after that row is bound again.
     */
    var highlighted = false
    inner class ListViewHolder(view: View) : BaseViewHolder(view){
        /**
         * Lazy, so each holder builds one watcher per field and keeps it when its view is recycled
         * for another item.
         */
        val beWatcher by lazy { DecimalInputTextWatcher(getView(R.id.etBe),10,2) }
        val bfWatcher by lazy { DecimalInputTextWatcher(getView(R.id.etBf),10,2) }
        val minWatcher by lazy { MinValueTextWatcher(this) }
        /**
         * The tag is set only in getItemView when inflation produced a binding, so convert relies
         * on rows created that way.
         */
        val binding: ViewDataBinding get() = itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    override fun convert(holder: ListViewHolder, dtos: BdProductDTOS?) {
        with(holder.binding) {
            setVariable(BR.bd, dtos)
            executePendingBindings()
        }
        holder.getView<View>(R.id.etBe).onFocusChange{ _, hasFocus ->
            if (hasFocus) {
                // layoutPosition is read when the event fires, not at bind time, so the index
                // reflects rows inserted or removed since the bind.
                smooth.invoke(holder.layoutPosition)
            }
        }
        holder.getView<View>(R.id.etBf).onFocusChange { _, hasFocus ->
            if (hasFocus) {
                smooth.invoke(holder.layoutPosition)
            }
        }

        holder.getView<EditText>(R.id.etBe).clickWithTrigger {
            smooth.invoke(holder.layoutPosition)
        }
        holder.getView<EditText>(R.id.etBf).clickWithTrigger {
            smooth.invoke(holder.layoutPosition)
        }

        holder.getView<TextView>(R.id.btn_delete).clickWithTrigger {
            onViewClick.invoke(it,holder.layoutPosition)
        }

        holder.getView<ImageView>(R.id.tv_type2).clickWithTrigger {
            onViewClick.invoke(it,holder.layoutPosition)
        }
        holder.getView<TextView>(R.id.btProduct).clickWithTrigger {
            onViewClick.invoke(it,holder.layoutPosition)
        }
        holder.getView<TextView>(R.id.btYears).clickWithTrigger {
            onViewClick.invoke(it,holder.layoutPosition)
        }
        holder.getView<TextView>(R.id.btYears2).clickWithTrigger {
            onViewClick.invoke(it,holder.layoutPosition)
        }
        holder.getView<TextView>(R.id.btbetype).clickWithTrigger {
            onViewClick.invoke(it,holder.layoutPosition)
        }
        holder.getView<TextView>(R.id.btJh).clickWithTrigger {
            onViewClick.invoke(it,holder.layoutPosition)
        }
        //设置输入类型为小数
        holder.getView<EditText>(R.id.etBe).inputType = 8194
        //设置输入只保留两位小数
        holder.getView<EditText>(R.id.etBe).removeTextChangedListener(holder.beWatcher)
        // Together with the removal just above, this leaves exactly one beWatcher on the field
        // however many times the holder is rebound.
        holder.getView<EditText>(R.id.etBe).addTextChangedListener(holder.beWatcher)
        holder.getView<EditText>(R.id.etBf).inputType = 8194
        holder.getView<EditText>(R.id.etBf).removeTextChangedListener(holder.bfWatcher)
        holder.getView<EditText>(R.id.etBf).addTextChangedListener(holder.bfWatcher)
        // etBe2 gets only the minimum-value watcher, not a decimal watcher.
        holder.getView<EditText>(R.id.etBe2).removeTextChangedListener(holder.minWatcher)
        holder.getView<EditText>(R.id.etBe2).addTextChangedListener(holder.minWatcher)
        // Both branches set the same seven views, so a recycled row never keeps the color of its
        // previous state.
        if (highlighted){
            holder.getView<TextView>(R.id.btProduct).textColor = Color.parseColor("#FF1D3B")
            holder.getView<TextView>(R.id.etBe).textColor = Color.parseColor("#FF1D3B")
            holder.getView<TextView>(R.id.btJh).textColor = Color.parseColor("#FF1D3B")
            holder.getView<TextView>(R.id.etBe2).textColor = Color.parseColor("#FF1D3B")
            holder.getView<TextView>(R.id.etBf).textColor = Color.parseColor("#FF1D3B")
            holder.getView<TextView>(R.id.btYears).textColor = Color.parseColor("#FF1D3B")
            holder.getView<TextView>(R.id.btYears2).textColor = Color.parseColor("#FF1D3B")
        }else{
            holder.getView<TextView>(R.id.btProduct).textColor = Color.parseColor("#7B8DAB")
            holder.getView<TextView>(R.id.etBe).textColor = Color.parseColor("#7B8DAB")
            holder.getView<TextView>(R.id.btJh).textColor = Color.parseColor("#7B8DAB")
            holder.getView<TextView>(R.id.etBe2).textColor = Color.parseColor("#7B8DAB")
            holder.getView<TextView>(R.id.etBf).textColor = Color.parseColor("#7B8DAB")
            holder.getView<TextView>(R.id.btYears).textColor = Color.parseColor("#7B8DAB")
            holder.getView<TextView>(R.id.btYears2).textColor = Color.parseColor("#7B8DAB")
        }
    }
    /**
     * Keeps etBe2 at 1 or more: typing "0" parses to 0, which is below BigInteger.ONE, so the
     * field becomes "1" with the cursor after it, while "5" is left unchanged.
     */
    class MinValueTextWatcher(private val holder: NewProductAdapter.ListViewHolder) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            if (s.toString().isNotEmpty()){
                // setText calls this method again with "1", which is not below 1, so the reset
                // happens only once; empty text is skipped by the check above.
                if (s.toString().toBigInteger() < BigInteger.ONE){
                    holder.getView<EditText>(R.id.etBe2).setText("1")
                    holder.getView<EditText>(R.id.etBe2).setSelection(1)
                }
            }
        }
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            mLayoutInflater, layoutResId, parent, false
        ) ?: return super.getItemView(layoutResId, parent)
        val view = binding.root
        // ListViewHolder.binding reads this tag back during convert.
        view.setTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

}
