/*
 * Binds a list of strings to rounded image tiles, where the literal "add" shows a built-in add-car
 * picture and any other value is passed to Glide as the image source. Every row uses the same
 * centre-crop and rounded-corner transformation, a 500 ms cross-fade and full disk caching, and
 * bypasses the memory cache.
 */
package com.galvalin.policy.pages.addnewcarpolicy

import android.graphics.Bitmap
import android.widget.ImageView
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.utilcode.util.Utils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class CarPolicyImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.policy_item_car_img, ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        // A null item throws here, and the literal "add" is reserved, so it cannot be used as an
        // image source.
        if (item!! == "add") {
            GlideApp.with(mContext).load(R.drawable.ms_add_car).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade(500)).apply(RequestOptions.bitmapTransform(transformation)).into(helper!!.getView<ImageView>(R.id.iv_img))
        } else {
            GlideApp.with(mContext).load(item).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade(500))
                .apply(RequestOptions.bitmapTransform(transformation)).into(helper!!.getView<ImageView>(R.id.iv_img))
        }
    }

    /**
     * Built lazily on first bind and then shared by all rows. It crops first, then rounds all four
     * corners by the dp_4 dimension, resolved through the context from Utils.
     */
    val transformation: MultiTransformation<Bitmap> by lazy {
        MultiTransformation<Bitmap>(
            CenterCrop(), RoundedCornersTransformation(
                Utils.getContext().resources.getDimensionPixelSize(R.dimen.dp_4), 0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
    }
}
