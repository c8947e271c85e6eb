/*
 * Binds family members to rows, showing each member's head image, name and a marker that follows
 * isCheck.
 */
package com.galvalin.policy.pages.xmind

import android.widget.ImageView
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.familydetails.bean.Member

class XmindPersonsAdapter : BaseQuickAdapter<Member, BaseViewHolder>(R.layout.item_persons_recyclerview, arrayListOf()) {
    override fun convert(helper: BaseViewHolder, item: Member) {
        // A default head image is shown while the member's image loads.
        GlideApp.with(mContext)
            .load(item.headImg)
            .placeholder(R.drawable.img_morentouxiang)
            .into(helper.getView<ImageView>(R.id.ionHeadimg))
        helper.setText(R.id.tv_personname, item.name)
        // setGone shows the ionClick view when isCheck is true and removes it from the layout
        // otherwise.
        helper.setGone(R.id.ionClick, item.isCheck)
    }
}
