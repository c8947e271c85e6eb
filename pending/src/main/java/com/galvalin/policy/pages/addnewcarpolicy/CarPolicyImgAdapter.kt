package com.galvalin.policy.pages.addnewcarpolicy

import android.graphics.Bitmap
import android.widget.ImageView
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.o.j_2
import com.bumptech.glide.load.q.c.g_2
import com.bumptech.glide.load.q.e.c_2
import com.bumptech.glide.r.h_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.utilcode.util.Utils
import e.a.a.a.b_2

/**
 * Items are image sources. The literal "add" marks the add tile, drawn from a drawable instead.
 */
class CarPolicyImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.policy_item_car_img, ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        // Throws on a null item.
        if (item!! == "add") {
            GlideApp.a(mContext).G(R.drawable.ms_add_car).h(j_2.a).j0(true)
                .q1(c_2.k(500)).a(h_2.q0(transformation)).B0(helper!!.getView<ImageView>(R.id.iv_img))
        } else {
            GlideApp.a(mContext).t(item).h(j_2.a).j0(true).q1(c_2.k(500))
                .a(h_2.q0(transformation)).B0(helper!!.getView<ImageView>(R.id.iv_img))
        }
    }

    /**
     * Built on first bind and then reused for every row. The dp_4 size is read from resources in
     * pixels.
     */
    val transformation: MultiTransformation<Bitmap> by lazy {
        MultiTransformation<Bitmap>(
            g_2(), b_2(
                Utils.getContext().resources.getDimensionPixelSize(R.dimen.dp_4), 0,
                b_2.b_3.ALL
            )
        )
    }
}
