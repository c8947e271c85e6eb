/*
 * Shows policy-detail rows of several kinds in a RecyclerView, where each entity's itemType picks
 * a layout and a view holder. The registrations in init fill both the base adapter's table and a
 * local type-to-layout map, which onCreateViewHolder reads to build a typed holder for types 1 to
 * 9. Rows are inflated through data binding, with the binding stored in the root view's tag, and
 * each typed holder reads it back from there. convert writes the entity into the binding, adjusts
 * some views by hand, and sends taps to onViewClick with the row position and a code for the row
 * kind.
 */
package com.galvalin.policy.pages.policydetails

import android.graphics.Color
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.policydetails.bean.PCItem2
import com.galvalin.policy.pages.policydetails.bean.PCItem8

class PolicyDetailsAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {

    /**
     * Mirrors the base adapter's type-to-layout registrations so this class can look up a layout
     * by view type itself; it is filled only through the addItemType override.
     */
    private val layoutIds = SparseIntArray()

    init {
        addItemType(1, R.layout.adapter_polycy_pcitem)
        addItemType(2, R.layout.adapter_polycy_pcitem2)
        addItemType(3, R.layout.adapter_polycy_pcitem3)
        addItemType(4, R.layout.adapter_polycy_pcitem4)
        addItemType(5, R.layout.adapter_polycy_pcitem5)
        addItemType(6, R.layout.adapter_polycy_pcitem6)
        addItemType(7, R.layout.adapter_polycy_pcitem7)
        addItemType(8, R.layout.adapter_polycy_pcitem8)
        addItemType(9, R.layout.adapter_polycy_pcitem9)

        addItemType(10, R.layout.adapter_polycy_pcitem10)
        addItemType(11, R.layout.adapter_polycy_pcitem11)
        addItemType(12, R.layout.adapter_polycy_pcitem12)
        addItemType(13, R.layout.adapter_polycy_pcitem13)
    }

    /**
     * Returns -404 for an unregistered type; only types 1 to 9 reach this from onCreateViewHolder,
     * and init registers all of them.
     */
    private fun getLayoutId(viewType: Int) = layoutIds.get(viewType, -404)


    /**
     * Every branch that binds first writes the entity into binding variable 10 and flushes it with
     * executePendingBindings, then sets listeners. Each tap passes the tapped view, the holder's
     * layoutPosition read at tap time rather than bind time, and a code per row kind (1, 2, 8, 3,
     * 4 or 5). Holders of type 7 and of types 10 to 13 match no branch and stay as inflated.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (helper) {
            is PCViewHolder -> {
                helper.binding.run {
                    setVariable(10, item)
                    executePendingBindings()
                }
                helper.getView<TextView>(R.id.title).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 1)
                }
                helper.getView<TextView>(R.id.tvStatus).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 1)
                }
                helper.getView<ImageView>(R.id.jt).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 1)
                }
                helper.getView<ImageView>(R.id.delete).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 1)
                }
                helper.getView<ImageView>(R.id.xz).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 1)
                }
            }
            is PC2ViewHolder -> {
                helper.binding.run {
                    setVariable(10, item)
                    executePendingBindings()
                }
                // A type 2 row must hold a PCItem2, otherwise the cast throws. Both branches set
                // the text, text color and arrow visibility, so a reused holder never keeps these
                // from another item. The bindings were flushed above, so no pending pass
                // overwrites these manual values.
                if ((item as PCItem2).productInterestVOS.isEmpty()) {
                    helper.getView<TextView>(R.id.tvContent8).apply {
                        setTextColor(Color.parseColor("#A4AAB3"))
                        text = "条款详情补充中，敬请期待"
                    }
                    helper.getView<ImageView>(R.id.jt).visibility = View.GONE
                } else {
                    helper.getView<TextView>(R.id.tvContent8).apply {
                        setTextColor(Color.parseColor("#0B81F0"))
                        text = "条款详情"
                    }
                    helper.getView<ImageView>(R.id.jt).visibility = View.VISIBLE
                    // The content label and arrow get listeners only when there are interest
                    // entries to open.
                    helper.getView<TextView>(R.id.tvContent8).clickWithTrigger {
                        onViewClick.invoke(it, helper.layoutPosition, 2)
                    }
                    helper.getView<ImageView>(R.id.jt).clickWithTrigger {
                        onViewClick.invoke(it, helper.layoutPosition, 2)
                    }
                }
                // The llDay container gets a listener whether or not the interest list is empty.
                helper.getView<ConstraintLayout>(R.id.llDay).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 2)
                }
            }
            is PC8ViewHolder -> {
                helper.binding.run {
                    setVariable(10, item)
                    executePendingBindings()
                }
                // Rotation is set in both states, 270 degrees when open and 90 when closed, so a
                // reused holder shows the state of the current PCItem8.
                if ((item as PCItem8).isOpen) {
                    helper.getView<ImageView>(R.id.jt).rotation = 270f
                } else {
                    helper.getView<ImageView>(R.id.jt).rotation = 90f
                }
                // A tap on cl2 reports code 8; the arrow turns only when the row is bound again
                // with a changed isOpen.
                helper.getView<ConstraintLayout>(R.id.cl2).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 8)
                }

            }
            is PC9ViewHolder -> {
                // Type 9 rows only show bound data and register no taps.
                helper.binding.run {
                    setVariable(10, item)
                    executePendingBindings()
                }
            }
            is PC3ViewHolder -> {
                helper.binding.run {
                    setVariable(10, item)
                    executePendingBindings()
                }
                // Both edit views and tvPhone3 share code 3, so the callback tells them apart by
                // the view it receives.
                helper.getView<View>(R.id.edit).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 3)
                }
                helper.getView<ImageView>(R.id.edit1).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 3)
                }
                helper.getView<TextView>(R.id.tvPhone3).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 3)
                }
            }
            is PC4ViewHolder -> {
                helper.binding.run {
                    setVariable(10, item)
                    executePendingBindings()
                }
                // Type 4 rows report code 4 from either edit view.
                helper.getView<View>(R.id.edit).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 4)
                }
                helper.getView<ImageView>(R.id.edit1).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 4)
                }
            }
            is PC5ViewHolder -> {
                helper.binding.run {
                    setVariable(10, item)
                    executePendingBindings()
                }
                // Four views in type 5 rows report code 5; the callback separates them by view.
                helper.getView<View>(R.id.edit).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 5)
                }
                helper.getView<ImageView>(R.id.edit1).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 5)
                }
                helper.getView<FrameLayout>(R.id.same).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 5)
                }
                helper.getView<ImageView>(R.id.editSy).clickWithTrigger {
                    onViewClick.invoke(it, helper.layoutPosition, 5)
                }
            }
            is PC6ViewHolder -> {
                // Type 6 rows only show bound data and register no taps.
                helper.binding.run {
                    setVariable(10, item)
                    executePendingBindings()
                }
            }
        }
    }


    /**
     * Calls the base registration first so the base adapter knows the same layouts, then records
     * the pair for getLayoutId; init calls this before any holder is created.
     */
    override fun addItemType(type: Int, layoutResId: Int) {
        super.addItemType(type, layoutResId)
        layoutIds.put(type, layoutResId)
    }

    // Inflates through data binding when possible and keeps the binding in the root view's tag
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        // parent must not be null, since the !! throws. When inflate yields no binding, the base
        // inflation is used and no tag is set, so a layout used by a holder that reads the binding
        // tag must be a data-binding layout.
        val binding: ViewDataBinding? =
            DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), layoutResId, parent, false)
        return if (binding == null) {
            super.getItemView(layoutResId, parent)
        } else {
            binding.root.apply { setTag(BaseQuickAdapter_databinding_support, binding) }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is the itemType of the entity at that position. Types 1 to 9 get a typed holder
        // whose view comes from getItemView, so the binding tag is present. Types 10 to 13 are
        // registered but fall through to the base adapter and get a plain BaseViewHolder.
        return when (viewType) {
            1 -> PCViewHolder(getItemView(getLayoutId(viewType), parent))
            2 -> PC2ViewHolder(getItemView(getLayoutId(viewType), parent))
            3 -> PC3ViewHolder(getItemView(getLayoutId(viewType), parent))
            4 -> PC4ViewHolder(getItemView(getLayoutId(viewType), parent))
            5 -> PC5ViewHolder(getItemView(getLayoutId(viewType), parent))
            6 -> PC6ViewHolder(getItemView(getLayoutId(viewType), parent))
            7 -> PC7ViewHolder(getItemView(getLayoutId(viewType), parent))
            8 -> PC8ViewHolder(getItemView(getLayoutId(viewType), parent))
            9 -> PC9ViewHolder(getItemView(getLayoutId(viewType), parent))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * The binding is read from the root's tag on each access; the non-null cast throws if the view
     * was inflated without data binding. The other typed holders below, apart from PC7ViewHolder,
     * follow the same pattern.
     */
    inner class PCViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    inner class PC2ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    inner class PC3ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    inner class PC4ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    inner class PC5ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    inner class PC6ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    /**
     * Has no binding accessor, and convert has no branch for this holder.
     */
    inner class PC7ViewHolder(view: View) : BaseViewHolder(view)

    inner class PC8ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    inner class PC9ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(BaseQuickAdapter_databinding_support) as ViewDataBinding
    }


    /**
     * Must be assigned before any listener set in convert fires, since reading an unassigned
     * lateinit property throws. The arguments are the tapped view, its current row position and
     * the row-kind code.
     */
    lateinit var onViewClick: (view: View, position: Int, subPos: Int) -> Unit
}
