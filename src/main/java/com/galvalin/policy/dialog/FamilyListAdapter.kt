/*
 * Binds family entries into rows. The entry named 新建家庭 becomes a create-new row with an empty
 * textview, and every other entry becomes an add-to-that-family row whose textview is also
 * clickable. Each row is then coloured by its check flag.
 */
package com.galvalin.policy.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.addnewpolicy.bean.FamilyListBean

class FamilyListAdapter protected constructor() : BaseQuickAdapter<FamilyListBean, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder?, t: FamilyListBean?) {
        // The !! makes a null item or a null familyName throw instead of reaching either branch.
        when (t?.familyName?.equals("新建家庭")!!) {
            true -> {
                helper?.setText(R.id.ar_textview, "新建家庭")
                helper?.setText(R.id.textview, "")
                helper?.addOnClickListener(R.id.lv)
            }
            false -> {
                helper?.setText(R.id.ar_textview, "添加到")
                helper?.setText(R.id.textview, "${t?.familyName}家庭")
                helper?.addOnClickListener(R.id.lv)
                helper?.addOnClickListener(R.id.textview)
            }
        }
        // A null isCheck leaves whatever background the reused row already had.
        when (t?.isCheck) {
            true -> {
                helper?.setBackgroundRes(R.id.lv, R.drawable.layout_shape_lan)
            }
            false -> {
                helper?.setBackgroundRes(R.id.lv, R.drawable.layout_shape_gray)
            }
            null -> {}
        }
    }

}
