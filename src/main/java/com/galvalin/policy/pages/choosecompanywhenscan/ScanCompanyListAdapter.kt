/*
 * Shows a scan-match list with three row kinds. Type 1 rows are OcrDegreenTitle headers; types 2
 * and 3 are InsuranceCompanyVOS rows. getItemView inflates each layout through data binding and
 * stores the binding as a tag on the root view, and the view holders read it back from there.
 * convert branches on the holder class that onCreateViewHolder picked for the view type, sets
 * binding variable 3 to the item, then styles the row by its match percentage. setOnViewClick must
 * be called before any company row is clicked.
 */
package com.galvalin.policy.pages.choosecompanywhenscan

import android.graphics.Color
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.choosecompanywhenscan.bean.OcrDegreenTitle
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

class ScanCompanyListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(ArrayList()) {

    /**
     * Copy of the type-to-layout registrations, read by getLayoutId when this class builds holders
     * itself.
     */
    private val layoutIds = SparseIntArray()


    /**
     * These ids must equal the item types the list's entities report and the cases in
     * onCreateViewHolder.
     */
    init {
        addItemType(1,R.layout.adapter_scancompany_ht)
        addItemType(2,R.layout.adapter_scancompany_hc)
        addItemType(3,R.layout.adapter_scancompany_hb)
    }

    @LayoutRes
    private fun getLayoutId(itemType: Int): Int {
        // Only types 1 to 3 reach this call, and init registers all of them; -404 is returned for
        // any type that was not registered.
        return layoutIds.get(itemType, -404)
    }

    /**
     * Every registration goes to both the base class and layoutIds, so both hold the same entries
     * once init has run.
     */
    override fun addItemType(type: Int, @LayoutRes layoutResId: Int){
        super.addItemType(type,layoutResId)
        layoutIds.put(type,layoutResId)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity)  {
        if(holder is HTViewHolder){
            val binding = holder.getBinding()
            // executePendingBindings applies the bound item during this bind rather than on a
            // later frame.
            binding.setVariable(3,item)
            binding.executePendingBindings()

            // Header rows must hold an OcrDegreenTitle, or the cast throws. Its type field (1, 2
            // or 3) selects a fixed drawable id for the title background, and any other value
            // leaves the view's existing background in place.
            val item = item as OcrDegreenTitle

            if(item.type == 1){
                holder.getView<View>(R.id.title).backgroundResource = 2131231452
            }else if(item.type == 2){
                holder.getView<View>(R.id.title).backgroundResource = 2131231453
            }else if(item.type == 3){
                holder.getView<View>(R.id.title).backgroundResource = 2131231454
            }

        }

        if(holder is HCViewHolder){
            val binding = holder.getBinding()
            binding.setVariable(3,item)
            binding.executePendingBindings()

            // This cast also smart-casts item for the rest of the block.
            item as InsuranceCompanyVOS

            holder.getView<TextView>(R.id.degreen).text = "${item.ocrDegreeValue}%"

            // Same 80/60 bands as the name adapter, here also colouring line1 and line2.
            if(item.ocrDegreeValue >= 80){
                holder.getView<TextView>(R.id.degreen).textColor = Color.parseColor("#6FDA96")
                holder.getView<View>(R.id.line1).backgroundColor = Color.parseColor("#6FDA96")
                holder.getView<View>(R.id.line2).backgroundColor = Color.parseColor("#6FDA96")
            }else if(item.ocrDegreeValue >= 60){
                holder.getView<TextView>(R.id.degreen).textColor = Color.parseColor("#FFB561")
                holder.getView<View>(R.id.line1).backgroundColor = Color.parseColor("#FFB561")
                holder.getView<View>(R.id.line2).backgroundColor = Color.parseColor("#FFB561")
            }else{
                holder.getView<TextView>(R.id.degreen).textColor = Color.parseColor("#FF6561")
                holder.getView<View>(R.id.line1).backgroundColor = Color.parseColor("#FF6561")
                holder.getView<View>(R.id.line2).backgroundColor = Color.parseColor("#FF6561")
            }

            // Each bind sets a new listener, so a recycled row passes the company it currently
            // shows.
            holder.itemView.clickWithTrigger{
                onViewClick.invoke(item)
            }

        }

        if(holder is HBViewHolder){
            val binding = holder.getBinding()
            binding.setVariable(3,item)
            binding.executePendingBindings()

            item as InsuranceCompanyVOS

            holder.getView<TextView>(R.id.degreen).text = "${item.ocrDegreeValue}%"

            // For type 3 rows the same bands choose a title background drawable instead of divider
            // colours.
            if(item.ocrDegreeValue >= 80){
                holder.getView<TextView>(R.id.degreen).textColor = Color.parseColor("#6FDA96")
                holder.getView<View>(R.id.title).backgroundResource = 2131231449
            }else if(item.ocrDegreeValue >= 60){
                holder.getView<TextView>(R.id.degreen).textColor = Color.parseColor("#FFB561")
                holder.getView<View>(R.id.title).backgroundResource = 2131231450
            }else{
                holder.getView<TextView>(R.id.degreen).textColor = Color.parseColor("#FF6561")
                holder.getView<View>(R.id.title).backgroundResource = 2131231451
            }

            holder.itemView.clickWithTrigger{
                onViewClick.invoke(item)
            }

        }
    }

    /**
     * lateinit: a read before setOnViewClick throws UninitializedPropertyAccessException. That
     * includes getOnViewClick and a click on any company row.
     */
    private lateinit var onViewClick: (InsuranceCompanyVOS)->Unit

    /**
     * The three holder classes have the same body; only their class tells convert which row kind
     * is being bound.
     */
    inner class HTViewHolder(view: View) : BaseViewHolder(view){
        /**
         * Returns the binding that getItemView tagged onto the root view.
         */
        fun getBinding(): ViewDataBinding =
            itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    inner class HCViewHolder(view: View) : BaseViewHolder(view) {
        fun getBinding(): ViewDataBinding =
            itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    inner class HBViewHolder(view: View) : BaseViewHolder(view) {
        fun getBinding(): ViewDataBinding =
            itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    /**
     * DataBindingUtil.inflate returns null for a layout without data binding, and the base
     * inflation is then used with no tag set.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        val view = binding.root
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Types 1 to 3 get this adapter's own holder classes so convert can tell them apart; any other
     * type goes to the base class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                HTViewHolder(getItemView(getLayoutId(viewType), parent))
            }
            2 -> {
                HCViewHolder(getItemView(getLayoutId(viewType), parent))
            }
            3 -> {
                HBViewHolder(getItemView(getLayoutId(viewType), parent))
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }

    }

    fun getOnViewClick(): (InsuranceCompanyVOS) -> Unit {
        return onViewClick
    }

    fun setOnViewClick(onViewClick: (InsuranceCompanyVOS) -> Unit) {
        this.onViewClick = onViewClick
    }


}
