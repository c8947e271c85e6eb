/*
 * Binds each Item7 row to a list cell, showing its createTime as a short timestamp and its title
 * as text; the cell layout id comes from the caller.
 */
package com.galvalin.policy.pages.incomerecord.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.incomeinfo.bean.Item7
import com.galvalin.policy.utilcode.util.VeDate
import java.util.Date

class IncomeRecordAdapter(i: Int,list:List<Item7>) :BaseQuickAdapter<Item7,BaseViewHolder>(i,list) {
    override fun convert(helper: BaseViewHolder?, item: Item7?) {
        // Date reads createTime as epoch milliseconds and then formats it with the two-digit-year
        // pattern.
        helper?.getView<TextView>(R.id.tv_propertyname)?.text = VeDate.getStringDate(Date(item?.createTime!!),"yy/MM/dd HH:mm")
        helper?.getView<TextView>(R.id.tv_icsmoney)?.text = item?.title
    }
}
