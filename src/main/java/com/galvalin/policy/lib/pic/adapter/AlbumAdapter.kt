/*
 * Fills each album row by loading the MediaBean cover into its image_view with Glide, one cell per
 * list item. Glide caches on disk for every source but skips the memory cache, and images fade in
 * over 300 ms.
 */
package com.galvalin.policy.lib.pic.adapter

import android.widget.ImageView
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.lib.pic.bean.MediaBean

class AlbumAdapter(layoutResId: Int,data:List<MediaBean>?):BaseQuickAdapter<MediaBean,BaseViewHolder>(layoutResId,data) {
    override fun convert(helper: BaseViewHolder?, item: MediaBean?) {
        // A null item passes a null cover to load, while the !! throws if the helper or its
        // image_view lookup is null.
        GlideApp.with(mContext).load(item?.cover).diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade(300)).into(helper?.getView<ImageView>(R.id.image_view)!!)
    }
}
