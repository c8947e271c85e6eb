/*
 * Shows each RechargeUser as a list row, inflating it through data binding when the layout
 * supports it and otherwise through the base adapter's own inflation. getItemView stores the
 * binding as a tag on the row root, and ListViewHolder reads that tag back, so convert can bind
 * the item before it fills the two count labels. convert first resets both labels to zero and
 * disabled, then overwrites them from the chargeTimes entries whose settingType is 2
 * (memberYearTime) or 1 (memberMonthTime).
 */
package com.galvalin.policy.pages.share

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.solreza.ltextview.LFlexibleTextView
import cn.solreza.mvvmbath.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.pages.share.bean.RechargeUser

class ShareAdapter : BaseQuickAdapter<RechargeUser, ShareAdapter.ListViewHolder>(R.layout.item_shared_list, ArrayList()) {

    /**
     * DataBindingUtil.inflate returns null when the layout is not a binding layout, so that case
     * falls back to the adapter's normal inflation.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding:ViewDataBinding? = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent)
        } else {
            val view:View = binding.root
            // ListViewHolder.binding reads the binding back under this same tag key, so the two
            // keys must stay equal.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            return view
        }
    }
    override fun convert(holder: ListViewHolder?, item: RechargeUser?) {
        holder!!.binding?.apply {
            // binding variable id of the item
            setVariable(3,item)
            // Applies the variable at once instead of on the next frame, so the row shows this
            // item's values when it is first laid out.
            executePendingBindings()
        }

        (holder.getView<LFlexibleTextView>(R.id.memberYearTime))?.setText("年度会员充值次数：0")
        (holder.getView<LFlexibleTextView>(R.id.memberMonthTime))?.setText("月度会员充值次数：0")
        // Holders are recycled, so this reset keeps a row from showing counts left over from a
        // previous item when the new item lacks an entry.
        holder.getView<LFlexibleTextView>(R.id.memberYearTime)?.isEnabled = false
        holder.getView<LFlexibleTextView>(R.id.memberMonthTime)?.isEnabled = false

        // An empty chargeTimes list leaves both labels at zero and disabled.
        if (item!!.chargeTimes.isEmpty()) return
        // With one entry, only the label for its settingType changes. For example, {settingType 1,
        // count 3} makes the monthly label show 3 and enabled, while the yearly label stays at 0
        // and disabled. Any other settingType leaves both labels reset.
        if (item.chargeTimes.size == 1) {
            if (item.chargeTimes[0].settingType == 2) {
                holder.getView<LFlexibleTextView>(R.id.memberYearTime)?.setText("年度会员充值次数: "+item.chargeTimes[0].count)
                // A label is enabled only when its count is nonzero.
                holder.getView<LFlexibleTextView>(R.id.memberYearTime)?.isEnabled = item.chargeTimes[0].count !=0
            } else if (item.chargeTimes[0].settingType == 1) {
                holder.getView<LFlexibleTextView>(R.id.memberMonthTime)?.setText("月度会员充值次数: "+item.chargeTimes[0].count)
                holder.getView<LFlexibleTextView>(R.id.memberMonthTime)?.isEnabled = item.chargeTimes[0].count != 0
            }
        } else if (item.chargeTimes.size == 2) {
            // Each label looks up its own settingType, so the order of the two entries does not
            // matter. For example, [{1, 2}, {2, 0}] gives yearly 0 and disabled, and monthly 2 and
            // enabled. Lists with more than two entries match no branch and keep the reset values.
            holder.getView<LFlexibleTextView>(R.id.memberYearTime)?.setText("年度会员充值次数: "+item.chargeTimes.find { it.settingType == 2 }?.count)
            holder.getView<LFlexibleTextView>(R.id.memberMonthTime)?.setText("月度会员充值次数: "+item.chargeTimes.find { it.settingType == 1 }?.count)
            holder.getView<LFlexibleTextView>(R.id.memberYearTime)?.isEnabled = item.chargeTimes.find { it.settingType == 2 }?.count !=0
            holder.getView<LFlexibleTextView>(R.id.memberMonthTime)?.isEnabled = item.chargeTimes.find { it.settingType == 1 }?.count != 0
        }

    }

    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Recomputed from the tag on each access. It returns null for rows inflated without data
         * binding, so convert skips its apply block for them.
         */
        val binding: ViewDataBinding? get() {
            // This tag is set in getItemView; a plain (not data-binding) row has none.
            val tag = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding?
            return tag
        }
    }
}
