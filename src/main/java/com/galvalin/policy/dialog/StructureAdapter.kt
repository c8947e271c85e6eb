/*
 * Fills each row's name text from a Structure's name, using the quick adapter base with layout id
 * 0 and a protected constructor.
 */
package com.galvalin.policy.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.launch.bean.Structure

class StructureAdapter protected constructor() :
    BaseQuickAdapter<Structure, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder?, item: Structure?) {
        helper?.setText(R.id.name, item?.name)
    }

}
