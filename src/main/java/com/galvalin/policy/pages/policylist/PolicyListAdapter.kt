/*
 * Binds each policy row. The whole item goes to data binding first, then convert writes up to
 * three product name and amount pairs, the total premium line and the example marker directly into
 * views. getItemView and ListViewHolder pass the binding to each other through the root view's
 * tag.
 */
package com.galvalin.policy.pages.policylist

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.solreza.mvvmbath.R
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.pages.policylist.bean.Bd
import com.galvalin.policy.utilcode.util.DigitalUtils

class PolicyListAdapter : BaseQuickAdapter<Bd, PolicyListAdapter.ListViewHolder>(R.layout.adapter_policy_item, ArrayList()) {
    override fun convert(helper: ListViewHolder?, bd: Bd?) {
        //绑定ViewDataBinding到item
        val binding = helper!!.getBinding()
        // Id 3 must match the variable id generated for adapter_policy_item.
        binding.setVariable(3, bd)
        // The direct setText calls run after executePendingBindings, so they override anything the
        // binding wrote to the same views.
        binding.executePendingBindings()
        // bd is force-unwrapped, so a null item throws here.
        if (bd!!.bdProductVOS.size > 0) {
            helper.setText(R.id.name1, bd.bdProductVOS[0].name)

            // An amount that contains 计划 or ends with 份, for example "计划A" or "2份", is shown as
            // written. Any other string goes through DigitalUtils.decimalFormat2point and gets a ¥
            // prefix. The second and third slots follow the same rule.
            if(bd.bdProductVOS[0].insuredAmount.contains("计划")||bd.bdProductVOS[0].insuredAmount.endsWith("份")){
                helper.setText(R.id.price1, bd.bdProductVOS[0].insuredAmount)
            }else{
                helper.setText(
                    R.id.price1,
                    "¥${DigitalUtils.decimalFormat2point(bd.bdProductVOS[0].insuredAmount)}"
                )
            }
        }
        if (bd.bdProductVOS.size > 1) {
            helper.setText(R.id.name2, bd.bdProductVOS[1].name)
            if(bd.bdProductVOS[1].insuredAmount.contains("计划")||bd.bdProductVOS[1].insuredAmount.endsWith("份")){
                helper.setText(R.id.price2, bd.bdProductVOS[1].insuredAmount)
            }else{
                helper.setText(
                    R.id.price2,
                    "¥${DigitalUtils.decimalFormat2point(bd.bdProductVOS[1].insuredAmount)}"
                )
            }
        }
        // The third slot shows a real product only when there are exactly three. With four or
        // more, both its name and price become "..." to hint that more products exist.
        if (bd.bdProductVOS.size > 2) {
            if (bd.bdProductVOS.size == 3) {
                helper.setText(R.id.name3, bd.bdProductVOS[2].name)
                if(bd.bdProductVOS[2].insuredAmount.contains("计划")||bd.bdProductVOS[2].insuredAmount.endsWith("份")){
                    helper.setText(R.id.price3, bd.bdProductVOS[2].insuredAmount)
                }else{
                    helper.setText(
                        R.id.price3,
                        "¥${DigitalUtils.decimalFormat2point(bd.bdProductVOS[2].insuredAmount)}"
                    )
                }

            } else {
                helper.setText(R.id.name3, "...")
                helper.setText(R.id.price3, "...")
            }
        }
        val tvCount = helper.getView<TextView>(R.id.tv_price)
        // The label 合计应交保费 (total premium due) keeps the default colour, and only the formatted
        // effectiveStandardPrice after it is orange.
        tvCount.text = SpanUtils()
            .append("合计应交保费: ")
            .append("¥${DigitalUtils.decimalFormat2point(bd.effectiveStandardPrice)}").setForegroundColor(
                Color.parseColor("#FF9600")
            )
            .create()

        // Only isExample == 1 shows the example marker. Both branches set visibility because rows
        // are reused and would otherwise keep the previous item's state.
        if (bd.isExample == 1) {
            helper.getView<ImageView>(R.id.ivExp).visibility = View.VISIBLE
        } else {
            helper.getView<ImageView>(R.id.ivExp).visibility = View.GONE
        }
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        //把View绑定交给ViewDataBinding处理
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
            ?: return super.getItemView(layoutResId, parent)
        val view = binding.root
        //把ViewDataBinding存进tag，方便viewHolder使用
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        fun getBinding(): ViewDataBinding {
            return itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }
}
