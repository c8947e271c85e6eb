package com.galvalin.policy.dialog

import androidx.media.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.pages.familyanalysis.old.bean.ChooseBean
import com.galvalin.policy.pages.home.bean.BdReportTypes
import com.galvalin.policy.pages.home.bean.Jtgx

/**
 * viewType selects the cast: 1 expects Jtgx, 2 expects BdReportTypes, and any other value reads
 * chooseName. A mismatched item throws ClassCastException.
 */
class ChooseListAdapter(layoutResId: Int, data: MutableList<ChooseBean>?, private val viewType:Int) :
    BaseQuickAdapter<ChooseBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: ChooseBean?) {

        if(viewType == 1){
            val jtgx = item as Jtgx
            helper?.setText(com.galvalin.policy.R.id.st, jtgx.name)
        }else if(viewType == 2){
            val bdReportTypes = item as BdReportTypes
            helper?.setText(com.galvalin.policy.R.id.st, bdReportTypes.name)
        }else{
            helper?.setText(com.galvalin.policy.R.id.st, item?.chooseName)
        }


        // The line1 divider is hidden on the last row only. line1 resolves through the imported
        // androidx.media R, while st uses the app's R.
        if (helper != null && helper.layoutPosition == data.size - 1) {
            helper.setGone(R.id.line1, false)
        } else {
            helper?.setGone(R.id.line1, true)
        }
    }
}
