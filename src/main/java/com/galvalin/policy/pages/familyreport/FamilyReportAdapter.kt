/*
 * Renders a flat list of family report rows as one of five registered view types. Types 1 to 4 get
 * their own holders, whose item views are inflated through data binding with the binding kept in
 * the root view's tag. Convert reads that binding back and binds the row, and for types 2 to 4 it
 * then sets text and colours by hand. Other types, including 6, use the base adapter's holder, and
 * convert leaves them alone.
 */
package com.galvalin.policy.pages.familyreport

import android.graphics.Color
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.solreza.mvvmbath.R
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.pages.familyreport.bean.FamilyQaItem
import com.galvalin.policy.pages.familyreport.bean.MemberGapItemVOS
import com.galvalin.policy.pages.familyreport.bean.MemberGapVOS
import org.jetbrains.anko.textColor

class FamilyReportAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {
    /**
     * Filled by addItemType so onCreateViewHolder can find the layout for the types it builds
     * itself.
     */
    private val layoutIds = SparseIntArray()

    init {
        addItemType(1, R.layout.adapter_fra1_item)
        addItemType(2, R.layout.adapter_fra2_item)
        addItemType(3, R.layout.adapter_fra3_item)
        addItemType(4, R.layout.adapter_fra4_item)
        addItemType(6,R.layout.item_fqr_foot)
    }

    private fun getLayoutId(viewType: Int): Int {
        // A type that was never registered yields -404.
        return layoutIds.get(viewType, -404)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (helper) {
            is TmViewHolder -> {
                // Binding variable 3 receives the row item.
                helper.getBinding().apply { setVariable(3, item); executePendingBindings() }
            }

            is AqViewHolder -> {
                // executePendingBindings runs the binding now, so the title set by hand just after
                // is written once the binding has already run.
                helper.getBinding().apply { setVariable(3, item); executePendingBindings() }
                item as FamilyQaItem
                // With p = 2 this reads "2" and a full-width space in #5D7D99, then q uncoloured,
                // then a in #FF9600; each setForegroundColor colours the segment appended just
                // before it.
                helper.getView<TextView>(R.id.tvTitle).text = SpanUtils()
                        .append("${item.p}　")
                        .setForegroundColor(Color.parseColor("#5D7D99"))
                        .append(item.q)
                        .append(item.a)
                        .setForegroundColor(Color.parseColor("#FF9600"))
                        .create()
            }

            is MbHeadViewHolder -> {
                helper.getBinding().apply { setVariable(3, item); executePendingBindings() }
                item as MemberGapVOS
                helper.getView<TextView>(R.id.name).text = "${item.memberName}的保障缺口"

            }

            is GapPersonViewHolder -> {
                helper.getBinding().apply { setVariable(3, item); executePendingBindings() }
                item as MemberGapItemVOS
                val han_price: String
                val myt_price: String
                // prices are shown in units of 10,000, rounded up
                han_price = if(item.agentPrice<=0) "0"
                else (if(item.agentPrice%10000==0.0) {item.agentPrice/10000}
                    else {(item.agentPrice+10000)/10000}).toInt().toString()
                // Same rounding as han_price: 25000 gives 35000 / 10000 = 3.5, truncated to 3;
                // 20000 divides evenly and gives 2; 1 gives 1; zero or below gives "0".
                myt_price = if(item.customerPrice<=0) "0"
                else (if(item.customerPrice%10000==0.0) {item.customerPrice/10000}
                else {(item.customerPrice+10000)/10000}).toInt().toString()
                helper.getView<TextView>(R.id.name).text = item.productTypeName
                helper.getView<TextView>(R.id.p1).text = han_price
                helper.getView<TextView>(R.id.p2).text = myt_price

                // The rounded strings are compared, so prices of 21000 and 29000 both show 3 and
                // p2 stays black.
                if(myt_price == han_price){
                    helper.getView<TextView>(R.id.p2).textColor = Color.parseColor("#000000")
                }else{
                    helper.getView<TextView>(R.id.p2).textColor = Color.parseColor("#FF9600")
                }

            }
        }
    }


    override fun addItemType(type: Int, layoutResId: Int) {
        super.addItemType(type, layoutResId)
        // Registered with the base adapter first, then mirrored into layoutIds.
        layoutIds.put(type, layoutResId)
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        if (parent == null)
            throw NullPointerException()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), layoutResId, parent, false)

        // The binding is tagged on the root under the library's data-binding id for getBinding to
        // read; a layout without data binding gives null and falls back to plain inflation with no
        // tag.
        return binding?.let { view ->
            view.root.apply { setTag(R.id.BaseQuickAdapter_databinding_support, view) }
        }
                ?: super.getItemView(layoutResId, parent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Convert tells the rows apart by the holder classes created here.
        return when (viewType) {
            1 -> {
                TmViewHolder(getItemView(getLayoutId(viewType), parent))
            }

            2 -> {
                AqViewHolder(getItemView(getLayoutId(viewType), parent))
            }

            3 -> {
                MbHeadViewHolder(getItemView(getLayoutId(viewType), parent))
            }

            4 -> {
                GapPersonViewHolder(getItemView(getLayoutId(viewType), parent))
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class TmViewHolder(view: View) : BaseViewHolder(view) {
        fun getBinding(): ViewDataBinding {
            // The cast needs the tag set by getItemView, so this holder's layout must use data
            // binding.
            return itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }

    inner class AqViewHolder(view: View) : BaseViewHolder(view) {
        fun getBinding(): ViewDataBinding {
            return itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }

    inner class MbHeadViewHolder(view: View) : BaseViewHolder(view) {
        fun getBinding(): ViewDataBinding {
            return itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }

    inner class GapPersonViewHolder(view: View) : BaseViewHolder(view) {
        fun getBinding(): ViewDataBinding {
            return itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }
}
