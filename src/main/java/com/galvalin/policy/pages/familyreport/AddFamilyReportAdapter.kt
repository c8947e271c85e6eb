/*
 * Drives a three-type recycler list for a family report screen: type 1 rows hold a TitleBean with
 * a look button and a select-all checkbox, type 2 rows hold an InComeBean with a price field, and
 * type 3 rows hold a ReportMemberVO with four plan checkboxes and four price fields. Each row is
 * inflated through data binding, and its binding is stored as the root view's tag. convert reads
 * that binding back, sets BR.bean, and wires row controls to callbacks the host supplies. Taps are
 * reported upward through select, look and smooth; the adapter never changes list contents itself.
 */
package com.galvalin.policy.pages.familyreport

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.familyreport.bean.InComeBean
import com.galvalin.policy.pages.familyreport.bean.ReportMemberVO
import com.galvalin.policy.pages.familyreport.bean.TitleBean
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onFocusChange

/**
 * calculGap gets true when an income price field gains focus and false when any gap-row price
 * field gains focus or is clicked.
 */
class AddFamilyReportAdapter (
    var calculGap: (isFocus: Boolean) -> Unit
):BaseMultiItemQuickAdapter<MultiItemEntity,
        BaseViewHolder>(ArrayList()){

    // item type -> layout id, filled by addItemType
    private val layoutIds = SparseIntArray()

    /**
     * Registration goes through the overridden addItemType, so each type's layout id is also
     * recorded in layoutIds for onCreateViewHolder.
     */
    init {

        addItemType(1, R.layout.item_title_familyreport)
        addItemType(2, R.layout.adapter_aiincome_item)
        addItemType(3, R.layout.adapter_aigap_item)
    }
    /**
     * Looks up the layout registered for this item type, or -404 if the type was never registered;
     * only types 1 to 3 reach this lookup.
     */
    private val Int.layoutId: Int
        get() = layoutIds.get(this, -404)


    /**
     * Keeps the base adapter's registration and records the same mapping locally, so both stay in
     * step.
     */
    override fun addItemType(type: Int, layoutResId: Int) {
        super.addItemType(type, layoutResId)
        layoutIds.put(type, layoutResId)
    }

    /**
     * DataBindingUtil.inflate returns null for a layout that is not a data-binding layout, and the
     * plain inflation from super is used then.
     */
    override fun getItemView(@LayoutRes layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent!!.context),
            layoutResId,
            parent,
            false
        )
        // the binding is kept as the root's tag so the view holders can fetch it
        return binding?.let {
            // The view holders' getBinding casts this tag straight to ViewDataBinding, so all
            // three registered layouts must be data-binding layouts.
            it.root.apply {
                setTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support, binding)
            }
        } ?: super.getItemView(layoutResId, parent)
    }

    /**
     * Maps each view type to its own holder class, so convert can pick the binding branch by
     * holder type. Any other type falls back to the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        (
                when (viewType) {
                    1 -> TitleViewHolder(getItemView(viewType.layoutId, parent))
                    2 -> IncomeViewHolder(getItemView(viewType.layoutId, parent))
                    3 -> GapViewHolder(getItemView(viewType.layoutId, parent))
                    else -> super.onCreateViewHolder(parent, viewType)
                }
                )


    inner class TitleViewHolder(view: View) : BaseViewHolder(view) {
        fun getBinding(): ViewDataBinding {
            return itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }

    inner class IncomeViewHolder(view: View) : BaseViewHolder(view) {
        fun getBinding(): ViewDataBinding {
            return itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }

    inner class GapViewHolder(view: View) : BaseViewHolder(view) {
        fun getBinding(): ViewDataBinding {
            return itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }


    /**
     * Called with the row's layout position and a checkbox index: -1 for the row-wide cb0, and 0
     * to 3 for plan checkboxes cb1 to cb4. These lateinit callbacks are only read inside click and
     * focus listeners, so the host must assign them before the user can touch a row.
     */
    lateinit var select: (p: Int, selPb: Int) -> Unit
    lateinit var look: () -> Unit
    lateinit var smooth: (p: Int) -> Unit



    /**
     * Each bind resets bean data and listeners, because recycled holders keep the views and
     * listeners of the row they showed before.
     */
    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {

        when(holder){
            is TitleViewHolder ->{
                var binding = holder.getBinding()
                binding.setVariable(BR.bean, item)
                binding.executePendingBindings()

                // Reports an ImageView tap on the title row with look; the row's position is not
                // passed.
                holder.getView<ImageView>(R.id.look).clickWithTrigger {
                    look.invoke()
                }

                holder.getView<ImageView>(R.id.cb0).onClick {
                    select.invoke(holder.layoutPosition, -1)
                }

                // Type 1 items must be TitleBean, or this cast throws.
                val item = item as TitleBean
                // The title checkbox only mirrors isCheckAll; it is changed through the select
                // callback, not here.
                if (item.isCheckAll == 1){
                    holder.getView<ImageView>(R.id.c0).imageResource = R.mipmap.checkbox1
                }else{
                    holder.getView<ImageView>(R.id.c0).imageResource = R.mipmap.checkbox_default
                }
            }
            is IncomeViewHolder ->{
                var binding = holder.getBinding()
                binding.setVariable(BR.bean, item)
                binding.executePendingBindings()

                // Only focus gain is reported. Focus loss does nothing.
                holder.getView<EditText>(R.id.etPrice).setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus){
                        calculGap.invoke(true)
                    }
                }

                val item = item as InComeBean
                // Shows the minor label when age is under 18, so 17 shows it and 18 hides it.
                if (item.age<18){
                    holder.getView<TextView>(R.id.minor).visibility = View.VISIBLE
                }else{
                    holder.getView<TextView>(R.id.minor).visibility = View.GONE
                }
            }
            is GapViewHolder -> {
                var binding = holder.getBinding()
                binding.setVariable(BR.bean, item)
                binding.executePendingBindings()
                // cb1 to cb4 map to plan indexes 0 to 3, matching planDTOS[0] to planDTOS[3]
                // below.
                holder.getView<ImageView>(R.id.cb1).onClick {
                    select.invoke(holder.layoutPosition, 0)
                }
                holder.getView<ImageView>(R.id.cb2).onClick {
                    select.invoke(holder.layoutPosition, 1)
                }
                holder.getView<ImageView>(R.id.cb3).onClick {
                    select.invoke(holder.layoutPosition, 2)
                }
                holder.getView<ImageView>(R.id.cb4).onClick {
                    select.invoke(holder.layoutPosition, 3)
                }
                holder.getView<ImageView>(R.id.cb0).onClick {
                    select.invoke(holder.layoutPosition, -1)
                }


                val item = item as ReportMemberVO
                // Counts the selected plans. isCheckAll is derived from that count during each
                // bind and written back into the item.
                var i = 0
                item.planDTOS.forEach {
                    if (it.isSelect == 1){
                        i++
                    }
                }

                // Select-all is on only when exactly four plans are selected. For example,
                // isSelect values 1,1,0,1 give i=3, so c0 shows checkbox2 and isCheckAll becomes
                // 0.
                if (i==4){
                    holder.getView<ImageView>(R.id.c0).imageResource = R.mipmap.checkbox1
                    item.isCheckAll = 1
                }else{
                    holder.getView<ImageView>(R.id.c0).imageResource = R.mipmap.checkbox2
                    item.isCheckAll = 0
                }

                // planDTOS is indexed from 0 to 3 directly, so every ReportMemberVO needs at least
                // four entries.
                if (item.planDTOS[0].isSelect==1){
                    holder.getView<ImageView>(R.id.c1).imageResource = R.mipmap.checkbox1
                }else{
                    holder.getView<ImageView>(R.id.c1).imageResource = R.mipmap.checkbox2
                }

                if (item.planDTOS[1].isSelect==1){
                    holder.getView<ImageView>(R.id.c2).imageResource = R.mipmap.checkbox1
                }else{
                    holder.getView<ImageView>(R.id.c2).imageResource = R.mipmap.checkbox2
                }

                if (item.planDTOS[2].isSelect==1){
                    holder.getView<ImageView>(R.id.c3).imageResource = R.mipmap.checkbox1
                }else{
                    holder.getView<ImageView>(R.id.c3).imageResource = R.mipmap.checkbox2
                }

                if (item.planDTOS[3].isSelect==1){
                    holder.getView<ImageView>(R.id.c4).imageResource = R.mipmap.checkbox1
                }else{
                    holder.getView<ImageView>(R.id.c4).imageResource = R.mipmap.checkbox2
                }

                // Focus gain and click both ask the host to scroll to this row and report
                // gap-field focus. Either one may fire, depending on whether the field already has
                // focus.
                holder.getView<EditText>(R.id.etPrice1).onFocusChange { _, hasFocus ->
                    if (hasFocus) {
                        smooth.invoke(holder.layoutPosition)
                        calculGap.invoke(false)
                    }

                }
                holder.getView<EditText>(R.id.etPrice1).clickWithTrigger {
                    smooth.invoke(holder.layoutPosition)
                    calculGap.invoke(false)

                }

                // The etPrice2 wiring matches etPrice1, with the same position and flag.
                holder.getView<EditText>(R.id.etPrice2).onFocusChange { _, hasFocus ->
                    if (hasFocus) {
                        smooth.invoke(holder.layoutPosition)
                        calculGap.invoke(false)
                    }

                }
                holder.getView<EditText>(R.id.etPrice2).clickWithTrigger {
                    smooth.invoke(holder.layoutPosition)
                    calculGap.invoke(false)

                }

                // The etPrice3 wiring matches the fields above, so all four fields act the same to
                // the host.
                holder.getView<EditText>(R.id.etPrice3).onFocusChange { _, hasFocus ->
                    if (hasFocus) {
                        smooth.invoke(holder.layoutPosition)
                        calculGap.invoke(false)
                    }

                }
                holder.getView<EditText>(R.id.etPrice3).clickWithTrigger {
                    smooth.invoke(holder.layoutPosition)
                    calculGap.invoke(false)

                }

                // The last gap price field reports like the other three. None of the fields
                // reports its index or its text.
                holder.getView<EditText>(R.id.etPrice4).onFocusChange { _, hasFocus ->
                    if (hasFocus) {
                        smooth.invoke(holder.layoutPosition)
                        calculGap.invoke(false)
                    }

                }
                holder.getView<EditText>(R.id.etPrice4).clickWithTrigger {
                    smooth.invoke(holder.layoutPosition)
                    calculGap.invoke(false)

                }
            }
        }
    }
}
