/*
 * Binds Video items into a list whose rows are data-binding layouts. getItemView inflates each row
 * through DataBindingUtil and stores the binding in the view's tag. ListViewHolder reads that tag
 * back, so convert can set the item variable. convert then loads the banner with Glide through a
 * shared crop-and-round transformation and forwards row clicks to onViewClick with an index that
 * leaves out header rows.
 */
package com.galvalin.policy.pages.videocontent

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.videocontent.bean.Video
import com.galvalin.policy.utilcode.util.Utils

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class VideoContentAdapter :
    BaseQuickAdapter<Video, VideoContentAdapter.ListViewHolder>(R.layout.adapter_vc_item,
        mutableListOf()) {
    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    /**
     * Must be assigned before any row is clicked; reading an unset lateinit throws on first
     * access.
     */
    lateinit var onViewClick: (View, Int) -> Unit

    override fun convert(holder: ListViewHolder?, item: Video?) {
        val binding = holder!!.binding
        // data-binding variable id of the item
        binding.setVariable(3, item)
        binding.executePendingBindings()
        // Skips the memory cache but keeps every disk-cached form, so a rebind reloads from disk;
        // the placeholder shows until the 300 ms crossfade.
        GlideApp.with(mContext)
            .load(item!!.bannerImg)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .placeholder(R.drawable.icon_two)
            .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(multiTransformation))
            .into(holder.getView<ImageView>(R.id.ivMediaImg))

        holder.getView<ConstraintLayout>(R.id.rvItemRoot).clickWithTrigger {
            // Subtracts the header rows to get the data index; with one header, a row at layout
            // position 3 maps to item 2.
            onViewClick(it, holder.layoutPosition - headerLayoutCount)
        }

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
        // If the layout has no data-binding root, a plain view is returned without the binding
        // tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent)
        }
        val view = binding.root
        view.setTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support, binding)
        return view;
    }

    /**
     * Built once per adapter: a center crop first, then all four corners rounded with the dp_3
     * size in pixels as radius and a margin of 0.
     */
    private val multiTransformation: MultiTransformation<Bitmap> = run {
        val context = Utils.getContext();
        val r = 0;
        val i = context.resources.getDimensionPixelSize(R.dimen.dp_3)
        val cropType = RoundedCornersTransformation.CornerType.ALL;
        MultiTransformation(
            CenterCrop(),
            RoundedCornersTransformation(i, r, cropType)
        )
    }
}
