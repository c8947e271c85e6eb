/*
 * Shows a multi-type list of scan results: it maps thirteen item type codes to row layouts,
 * inflates each row through data binding, binds the row's entity into it, and forwards clicks to
 * one callback. The init block registers every type, and the overridden addItemType also copies
 * each pair into a local table. onCreateViewHolder looks up that table and wraps the view from
 * getItemView, which stores the binding as a view tag. convert reads that tag back, binds the
 * entity, adjusts a few views by item state, and wires clickable views to onViewClick.
 */
package com.galvalin.policy.pages.scanresults

import android.graphics.Color
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.policydetails.bean.PCItem2
import com.galvalin.policy.pages.policydetails.bean.PCItem8
import org.jetbrains.anko.textColor

class ScanResultsAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    /**
     * Receives the clicked view, the holder's adapter position and a code equal to the row's view
     * type (1, 2, 3, 4, 5 or 8). It is lateinit, so a caller must assign it before any wired view
     * is clicked, or the access throws.
     */
    lateinit var onViewClick:(view:View,position:Int,viewType :Int)->Unit

    /**
     * Mirrors the base adapter's type-to-layout registrations so onCreateViewHolder can find a
     * layout for a view type.
     */
    private val layoutIds = SparseIntArray()

    /**
     * The order matters only in that each call runs the override below, so every type here also
     * lands in layoutIds.
     */
    init {
        addItemType(1, R.layout.adapter_polyscancy_pcitem)
        addItemType(2, R.layout.adapter_polyscancy_pcitem2)
        addItemType(3, R.layout.adapter_polyscancy_pcitem3)
        addItemType(4, R.layout.adapter_polyscancy_pcitem4)
        addItemType(5, R.layout.adapter_polyscancy_pcitem5)
        addItemType(6, R.layout.adapter_polyscancy_pcitem6)
        addItemType(7, R.layout.adapter_polyscancy_pcitem7)
        addItemType(8, R.layout.adapter_polyscancy_pcitem8)
        addItemType(9, R.layout.adapter_polyscancy_pcitem9)
        addItemType(10, R.layout.adapter_polyscancy_pcitem10)
        addItemType(11, R.layout.adapter_polyscancy_pcitem11)
        addItemType(12, R.layout.adapter_polyscancy_pcitem12)
        addItemType(13, R.layout.adapter_polyscancy_pcitem13)
    }

    /**
     * Returns -404 for a type that was never registered. onCreateViewHolder only asks for types 1
     * to 9, which are all registered above.
     */
    private fun getLayoutId(viewType: Int): Int {
        return layoutIds.get(viewType, -404)
    }

    /**
     * Keeps the base registration and the local copy in step; any new type added through this
     * method is covered by getLayoutId.
     */
    override fun addItemType(type: Int, layoutResId: Int) {
        super.addItemType(type, layoutResId)
        layoutIds.put(type, layoutResId)
    }

    /**
     * For example, viewType 3 looks up adapter_polyscancy_pcitem3, getItemView inflates it with
     * its binding tag, and the view is wrapped in a PC3ViewHolder so convert can match it by
     * class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = when (viewType) {
            1 ->{ PCViewHolder(getItemView(getLayoutId(viewType), parent))}
            2 ->{ PC2ViewHolder(getItemView(getLayoutId(viewType), parent))}
            3 ->{ PC3ViewHolder(getItemView(getLayoutId(viewType), parent))}
            4 ->{ PC4ViewHolder(getItemView(getLayoutId(viewType), parent))}
            5 ->{ PC5ViewHolder(getItemView(getLayoutId(viewType), parent))}
            6 ->{ PC6ViewHolder(getItemView(getLayoutId(viewType), parent))}
            7 ->{ PC7ViewHolder(getItemView(getLayoutId(viewType), parent))}
            8 ->{ PC8ViewHolder(getItemView(getLayoutId(viewType), parent))}
            9 ->{ PC9ViewHolder(getItemView(getLayoutId(viewType), parent))}
            else -> {
                // Types 10 to 13 take this path and get a plain BaseViewHolder, which matches no
                // branch in convert, so they are not bound there.
                super.onCreateViewHolder(parent, viewType)
            }
        }

        return holder

    }

    // 10 is the data-binding variable id the item is bound to
    override fun convert(holder: BaseViewHolder?, entity: MultiItemEntity?) {


        // The branch is picked by holder class, not by the entity, so the casts below rely on each
        // view type always carrying its matching entity class.
        when (holder) {
            is PCViewHolder -> {
                // Binding at once, rather than on the next frame, makes the row show the new
                // entity before the view adjustments below run.
                holder.binding.apply {
                    setVariable(10, entity)
                    executePendingBindings()
                }
                // The lambda reads layoutPosition when the click happens, so it reports the row's
                // current position even after items shift.
                holder.getView<LinearLayout>(R.id.ll_add).clickWithTrigger{
                    onViewClick(it,holder.layoutPosition,1)
                }
            }
            is PC2ViewHolder -> {
                holder.binding.apply {
                    setVariable(10, entity)
                    executePendingBindings()
                }
                // With no interest entries, the detail text is shown in grey and the arrow is
                // hidden, and those two views get no click handler in this branch. Otherwise the
                // text turns blue and the arrow shows.
                if ((entity as PCItem2).productInterestVOS.isEmpty()){
                    holder.getView<TextView>(R.id.tvContent8).textColor = Color.parseColor("#A4AAB3")
                    holder.getView<TextView>(R.id.tvContent8).text = "条款详情补充中，敬请期待"
                    holder.getView<ImageView>(R.id.jt).visibility = View.GONE
                }else{
                    holder.getView<TextView>(R.id.tvContent8).textColor = Color.parseColor("#0B81F0")
                    holder.getView<TextView>(R.id.tvContent8).text = "条款详情"
                    holder.getView<ImageView>(R.id.jt).visibility = View.VISIBLE

                    // The text and the arrow send the same code 2, so the callback tells them
                    // apart by the view passed in.
                    holder.getView<TextView>(R.id.tvContent8).clickWithTrigger{
                        onViewClick(it,holder.layoutPosition,2)
                    }
                    holder.getView<ImageView>(R.id.jt).clickWithTrigger{
                        onViewClick(it,holder.layoutPosition,2)
                    }
                }

                // The whole row is clickable for every type-2 item, whether or not the detail link
                // is active.
                holder.getView<ConstraintLayout>(R.id.main).clickWithTrigger{
                    onViewClick(it,holder.layoutPosition,2)
                }
                // The view model tells these apart by id: more details, or the clause page.
                for (id in intArrayOf(R.id.tv_more, R.id.iv_tk, R.id.bt_terms)) {
                    holder.getView<View>(id).clickWithTrigger{
                        onViewClick(it,holder.layoutPosition,2)
                    }
                }
            }
            is PC8ViewHolder -> {
                holder.binding.apply {
                    setVariable(10, entity)
                    executePendingBindings()
                }
                // The arrow points one way when expanded (270 degrees) and the other when
                // collapsed (90 degrees). It is set on every bind, so a recycled row never keeps
                // the previous item's angle.
                if ((entity as PCItem8).isOpen) {
                    //是展开
                    holder.getView<ImageView>(R.id.jt).rotation = 270f
                } else {
                    holder.getView<ImageView>(R.id.jt).rotation = 90f
                }
                // Tapping the row reports code 8, and the callback decides whether to toggle the
                // item's isOpen.
                holder.getView<ConstraintLayout>(R.id.main).clickWithTrigger{
                    onViewClick(it,holder.layoutPosition,8)
                }

            }
            is PC9ViewHolder -> {
                // Type 9 and type 6 rows are display-only: they are bound but wire no click
                // handlers.
                holder.binding.apply {
                    setVariable(10, entity)
                    executePendingBindings()
                }

            }
            is PC3ViewHolder -> {
                holder.binding.apply {
                    setVariable(10, entity)
                    executePendingBindings()
                }
                // The divider, its icon and the check text all report code 3, so the callback
                // tells them apart by the view's id.
                holder.getView<View>(R.id.bottomDivider).clickWithTrigger{
                    onViewClick(it,holder.layoutPosition,3)
                }
                holder.getView<ImageView>(R.id.bottomDividerMoreIv).clickWithTrigger{
                    onViewClick(it,holder.layoutPosition,3)
                }
                holder.getView<TextView>(R.id.tv_check).clickWithTrigger{
                    onViewClick(it,holder.layoutPosition,3)
                }
            }

            is PC4ViewHolder -> {
                holder.binding.apply {
                    setVariable(10, entity)
                    executePendingBindings()
                }

                holder.getView<View>(R.id.bottomDivider).clickWithTrigger{
                    onViewClick(it,holder.layoutPosition,4)
                }
                holder.getView<ImageView>(R.id.bottomDividerMoreIv).clickWithTrigger{
                    onViewClick(it,holder.layoutPosition,4)
                }

            }
            is PC5ViewHolder -> {
                holder.binding.apply {
                    setVariable(10, entity)
                    executePendingBindings()
                }
                holder.getView<View>(R.id.bottomDivider).clickWithTrigger{
                    onViewClick(it,holder.layoutPosition,5)
                }
                holder.getView<ImageView>(R.id.bottomDividerMoreIv).clickWithTrigger{
                    onViewClick(it,holder.layoutPosition,5)
                }

                // Every one of these type-5 controls, including the three edit texts in the loop
                // below, reports the same code 5.
                holder.getView<FrameLayout>(R.id.monthPayStatusLl).clickWithTrigger{
                    onViewClick(it,holder.layoutPosition,5)
                }

                holder.getView<LinearLayout>(R.id.ll_addsy).clickWithTrigger{
                    onViewClick(it,holder.layoutPosition,5)
                }
                for (id in intArrayOf(R.id.tv_tbedit, R.id.tv_bbedit, R.id.tv_cantb)) {
                    holder.getView<TextView>(id).clickWithTrigger{
                        onViewClick(it,holder.layoutPosition,5)
                    }
                }

            }
            is PC6ViewHolder -> {
                holder.binding.apply {
                    setVariable(10, entity)
                    executePendingBindings()
                }

            }



        }
    }
    inner class PCViewHolder(view: View) : BaseViewHolder(view) {
         /**
          * Reads the binding that getItemView stored under this tag. The cast has no null check,
          * so the row's layout must be a data-binding layout.
          */
         val binding get() =  itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
    inner class PC2ViewHolder(view: View) : BaseViewHolder(view) {
        val binding get() =  itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
    inner class PC3ViewHolder(view: View) : BaseViewHolder(view) {
        val binding get() =  itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
    inner class PC4ViewHolder(view: View) : BaseViewHolder(view) {
        val binding get() =  itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
    inner class PC5ViewHolder(view: View) : BaseViewHolder(view) {
        val binding get() =  itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
    inner class PC6ViewHolder(view: View) : BaseViewHolder(view) {
        val binding get() =  itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
    inner class PC7ViewHolder(view: View) : BaseViewHolder(view)
    inner class PC8ViewHolder(view: View) : BaseViewHolder(view) {
        val binding get() =  itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
    inner class PC9ViewHolder(view: View) : BaseViewHolder(view) {
        val binding get() =  itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    /**
     * Every row created through onCreateViewHolder's custom branches is inflated here, so the
     * binding tag exists before any holder reads it.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        // A parent is required because inflation takes the parent's context and layout params.
        if (parent == null) {//如果没指定父类，会报错
            throw NullPointerException()
        }
        // Passing false for attaching leaves adding the view to the RecyclerView itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)
        // When inflation yields no binding, the base adapter's view is returned without the tag.
        if (binding == null) return super.getItemView(layoutResId, parent)
        val view = binding.root
        // This tag is the only link from a view to its binding, so the binding getters in the
        // holder classes depend on it.
        view.setTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support,binding)//将ViewDataBinding添加到view中
        return view
    }



}
