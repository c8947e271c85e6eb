/*
 * Supplies the rows for a list of StrategyBean items, starting from an empty ArrayList.
 * getItemView inflates each row through data binding and stores the binding as a view tag, and
 * ListViewHolder reads that tag back in convert. convert pushes the bean into the binding and
 * loads its image with Glide. Every row's request uses one transformation, built in init, that
 * center-crops the image and then rounds its corners.
 */
package com.galvalin.policy.pages.strategy

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.strategy.bean.StrategyBean
import com.galvalin.policy.utilcode.util.Utils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class StrategyAdapter:BaseQuickAdapter<StrategyBean,StrategyAdapter.ListViewHolder>(R.layout.adapter_strategy_item,ArrayList<StrategyBean>()) {
        override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        // If inflate returns null, the base adapter inflates the row plainly and no binding tag is
        // stored for that row.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false) ?: return super.getItemView(layoutResId, parent)
        binding.root.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return binding.root
    }

    override fun convert(holder: ListViewHolder?, bean: StrategyBean?) {
        val binding: ViewDataBinding = holder!!.binding
        binding.setVariable(3,bean)
        // Applying the bindings now instead of on the next frame keeps a recycled row from briefly
        // showing the previous bean's data.
        binding.executePendingBindings()

        // The memory cache is skipped, so each bind reads the image from the disk cache or the
        // network. The placeholder shows until the image loads, followed by a 300 ms cross-fade.
        GlideApp.with(mContext).load(bean!!.image).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade(300)).placeholder(R.drawable.bg_loading_error).apply(RequestOptions.bitmapTransform(transformation)).into(holder.getView<ImageView>(R.id.pic))
    }

    /**
     * binding is looked up from the itemView tag on every access, so it is always the one
     * getItemView stored for this row.
     */
    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding

    }



    /**
     * Built once for each adapter and shared by the Glide requests of all rows.
     */
    private val transformation: MultiTransformation<Bitmap>

    init {
        // The corner radius is the dp_10 dimension converted to pixels, with a margin of 0.
        val context = Utils.getContext()
        var transformation =
            RoundedCornersTransformation(
                context.resources.getDimensionPixelSize(R.dimen.dp_10),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        // MultiTransformation applies in the order given, so the corners are rounded on the output
        // of CenterCrop.
        this.transformation = MultiTransformation(CenterCrop(), transformation)

    }
}
