/*
 * Binds each InteractiveBean to a cell: Glide loads its head image, with a placeholder shown until
 * it arrives, and its name is set as text.
 */
package com.galvalin.policy.pages.interactiverecord.adapter

import android.widget.ImageView
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.interactiverecord.bean.InteractiveBean

class PersonsAdapter: BaseQuickAdapter<InteractiveBean, BaseViewHolder>(R.layout.item_persons_recyclerview, arrayListOf()) {
    override fun convert(helper: BaseViewHolder?, item: InteractiveBean?) {
        GlideApp.with(mContext)
            .load(item?.headImg)
            .placeholder(R.drawable.img_morentouxiang)
            .into(helper?.getView<ImageView>(R.id.ionHeadimg)!!)
        helper?.setText(R.id.tv_personname, item?.name)
        // ionClick is visible only while isSelect is true and set to GONE otherwise, so it takes
        // no space in unselected cells.
        helper?.setGone(R.id.ionClick, item?.isSelect!!)
    }
}
