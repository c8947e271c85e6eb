/*
 * Binds each PlanDTOS item to one row of a list: data binding fills the layout, and the adapter
 * then sets the gap-amount text, the check icon and up to six image slots by hand. getItemView
 * inflates the row through DataBindingUtil and stores the binding as a tag on the row's root view.
 * ListViewHolder reads that tag back, and convert uses it for every item. All image slots share
 * one lazily built transformation, so loaded pictures and their placeholder thumbnails get the
 * same crop and rounded corners.
 */
package com.galvalin.policy.pages.familyreport.diy.page2

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.pages.familyreport.bean.PlanDTOS

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import java.util.ArrayList

class DiyPage2PlanAdapter :
    BaseQuickAdapter<PlanDTOS, DiyPage2PlanAdapter.ListViewHolder>(R.layout.adapter_reportmemberplan_item, ArrayList()) {
    /**
     * When the layout has no data-binding wrapper, the inflate call returns null and the row falls
     * back to plain inflation. Otherwise the binding is tagged onto the root under the shared id
     * so ListViewHolder.binding can find it later.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val dataBinding: ViewDataBinding? = DataBindingUtil.inflate(this.mLayoutInflater, layoutResId, parent, false)
        return if (dataBinding == null) {
            super.getItemView(layoutResId, parent)
        } else {
            dataBinding.root.apply {
                this.setTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support, dataBinding)
            }
        }
    }

    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Reads the binding back from the tag written in getItemView. If the plain-inflation
         * fallback was used, no tag exists and the cast to a non-null ViewDataBinding throws.
         */
        val binding: ViewDataBinding
            get() {
                return itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
            }
    }


    /**
     * Gap example: when gapPrice is 25000, it is not a multiple of 10000, so 10000 is added to
     * give 35000, divided to 3.5 and truncated by toInt() to "3万". A gapPrice of 30000 stays 30000
     * and gives "3万". Zero or negative shows "0万".
     */
    override fun convert(helper: ListViewHolder?, item: PlanDTOS?) {
        // A null holder or item fails here or at item!! below. executePendingBindings applies the
        // new bean right away, not on the next frame, so the row shows this item before the manual
        // view changes that follow.
        val binding = helper!!.binding
        binding.setVariable(BR.bean, item)
        binding.executePendingBindings()

        // These ids are registered as child-click targets. Taps on the check icon, any image slot
        // or the PDF button reach the adapter's item-child click listener, not the row click.
        helper.addOnClickListener(R.id.check)
        helper.addOnClickListener(R.id.img1)
        helper.addOnClickListener(R.id.img2)
        helper.addOnClickListener(R.id.img3)
        helper.addOnClickListener(R.id.img4)
        helper.addOnClickListener(R.id.img5)
        helper.addOnClickListener(R.id.img6)
        helper.addOnClickListener(R.id.diy_page2_plan_adapter_btn_pdf)

        //缺口金额, rounded up to whole units of 10000
        helper.getView<TextView>(R.id.lines).text =
            SpanUtils()
                .append("还需完善")
                .append(
                    if (item!!.gapPrice <= 0) {
                        "0万"
                    } else {
                        ((if (item.gapPrice % 10000 == 0.0) item.gapPrice else item.gapPrice + 10000.0) / 10000).toInt()
                            .toString() + "万"
                    }
                )
                .setForegroundColor(Color.parseColor("#FF9600"))
                .append("计划书")
                .create()
        // Only isSelect == 1 shows the selected icon; every other value shows the unselected one.
        if (item.isSelect == 1) {
            helper.getView<ImageView>(R.id.check)
                .setImageResource(R.mipmap.home_customer_information_single)
        } else {
            helper.getView<ImageView>(R.id.check)
                .setImageResource(R.mipmap.home_customer_information_no_single)
        }
        // Rows are recycled, so slots 2 to 6 are hidden and all six are unselected before each
        // bind. Without this, a row could keep images or a filled state from the item it showed
        // before. Slot 1's visibility is never changed.
        helper.getView<ImageView>(R.id.img2).visibility = View.GONE
        helper.getView<ImageView>(R.id.img3).visibility = View.GONE
        helper.getView<ImageView>(R.id.img4).visibility = View.GONE
        helper.getView<ImageView>(R.id.img5).visibility = View.GONE
        helper.getView<ImageView>(R.id.img6).visibility = View.GONE
        helper.getView<ImageView>(R.id.img1).isSelected = false
        helper.getView<ImageView>(R.id.img2).isSelected = false
        helper.getView<ImageView>(R.id.img3).isSelected = false
        helper.getView<ImageView>(R.id.img4).isSelected = false
        helper.getView<ImageView>(R.id.img5).isSelected = false
        helper.getView<ImageView>(R.id.img6).isSelected = false
        // With no images, any pending Glide request on slot 1 is cleared first, so a late load
        // from a recycled row cannot replace the placeholder photo. Slot 1 stays unselected.
        if (item.imgs.isEmpty()) {
            GlideApp.with(mContext).clear(helper.getView<ImageView>(R.id.img1))
            helper.getView<ImageView>(R.id.img1)
                .setImageResource(R.mipmap.customer_profile_details_photo)
        } else {
            // The first image loads with a cross-fade. Until it arrives, the default icon is shown
            // as a thumbnail under the same crop and rounded corners. Marking slot 1 selected
            // flags it as holding a real image.
            GlideApp.with(mContext)
                .load(item.imgs[0])
                .transition(withCrossFade())
                .thumbnail(
                    GlideApp.with(mContext)
                        .load(R.mipmap.jinzhuan_icon_default)
                        .apply(RequestOptions.bitmapTransform(transforms))
                )
                .apply(RequestOptions.bitmapTransform(transforms))
                .into(helper.getView<ImageView>(R.id.img1))
            helper.getView<ImageView>(R.id.img1).isSelected = true
            // Each next slot is shown and loaded only when the list is long enough for its index.
            // Entries past the sixth (index 5) are never displayed.
            if (item.imgs.size > 1) {
                helper.getView<ImageView>(R.id.img2).visibility =
                    View.VISIBLE
                GlideApp.with(mContext)
                    .load(item.imgs[1])
                    .transition(withCrossFade())
                    .thumbnail(
                        GlideApp.with(mContext)
                            .load(R.mipmap.jinzhuan_icon_default)
                            .apply(RequestOptions.bitmapTransform(transforms))
                    )
                    .apply(RequestOptions.bitmapTransform(transforms))
                    .into(helper.getView<ImageView>(R.id.img2))
                helper.getView<ImageView>(R.id.img2).isSelected = true
            }
            if (item.imgs.size > 2) {
                helper.getView<ImageView>(R.id.img3).visibility =
                    View.VISIBLE
                GlideApp.with(mContext)
                    .load(item.imgs[2])
                    .transition(withCrossFade())
                    .thumbnail(
                        GlideApp.with(mContext)
                            .load(R.mipmap.jinzhuan_icon_default)
                            .apply(RequestOptions.bitmapTransform(transforms))
                    )
                    .apply(RequestOptions.bitmapTransform(transforms))
                    .into(helper.getView<ImageView>(R.id.img3))
                helper.getView<ImageView>(R.id.img3).isSelected = true
            }
            if (item.imgs.size > 3) {
                helper.getView<ImageView>(R.id.img4).visibility =
                    View.VISIBLE
                GlideApp.with(mContext)
                    .load(item.imgs[3])
                    .transition(withCrossFade())
                    .thumbnail(
                        GlideApp.with(mContext)
                            .load(R.mipmap.jinzhuan_icon_default)
                            .apply(RequestOptions.bitmapTransform(transforms))
                    )
                    .apply(RequestOptions.bitmapTransform(transforms))
                    .into(helper.getView<ImageView>(R.id.img4))
                helper.getView<ImageView>(R.id.img4).isSelected = true
            }
            if (item.imgs.size > 4) {
                helper.getView<ImageView>(R.id.img5).visibility =
                    View.VISIBLE
                GlideApp.with(mContext)
                    .load(item.imgs[4])
                    .transition(withCrossFade())
                    .thumbnail(
                        GlideApp.with(mContext)
                            .load(R.mipmap.jinzhuan_icon_default)
                            .apply(RequestOptions.bitmapTransform(transforms))
                    )
                    .apply(RequestOptions.bitmapTransform(transforms))
                    .into(helper.getView<ImageView>(R.id.img5))
                helper.getView<ImageView>(R.id.img5).isSelected = true
            }
            if (item.imgs.size > 5) {
                helper.getView<ImageView>(R.id.img6).visibility =
                    View.VISIBLE
                GlideApp.with(mContext)
                    .load(item.imgs[5])
                    .transition(withCrossFade())
                    .thumbnail(
                        GlideApp.with(mContext)
                            .load(R.mipmap.jinzhuan_icon_default)
                            .apply(RequestOptions.bitmapTransform(transforms))
                    )
                    .apply(RequestOptions.bitmapTransform(transforms))
                    .into(helper.getView<ImageView>(R.id.img6))
                helper.getView<ImageView>(R.id.img6).isSelected = true
            }
            // show an empty slot right after the last loaded image
            when (item.imgs.size) {
                1 -> {
                    helper.getView<ImageView>(R.id.img2).visibility =
                        View.VISIBLE
                    helper.getView<ImageView>(R.id.img2).isSelected = false
                    helper.getView<ImageView>(R.id.img2).setImageResource(R.mipmap.customer_profile_details_photo)
                }
                2 -> {
                    helper.getView<ImageView>(R.id.img3).visibility =
                        View.VISIBLE
                    helper.getView<ImageView>(R.id.img3).isSelected = false
                    helper.getView<ImageView>(R.id.img3)
                        .setImageResource(R.mipmap.customer_profile_details_photo)
                }
                3 -> {
                    helper.getView<ImageView>(R.id.img4).visibility =
                        View.VISIBLE
                    helper.getView<ImageView>(R.id.img4).isSelected = false
                    helper.getView<ImageView>(R.id.img4)
                        .setImageResource(R.mipmap.customer_profile_details_photo)
                }
                4 -> {
                    helper.getView<ImageView>(R.id.img5).visibility =
                        View.VISIBLE
                    helper.getView<ImageView>(R.id.img5).isSelected = false
                    helper.getView<ImageView>(R.id.img5)
                        .setImageResource(R.mipmap.customer_profile_details_photo)
                }
                5 -> {
                    helper.getView<ImageView>(R.id.img6).visibility =
                        View.VISIBLE
                    helper.getView<ImageView>(R.id.img6).isSelected = false
                    helper.getView<ImageView>(R.id.img6)
                        .setImageResource(R.mipmap.customer_profile_details_photo)
                }
            }
        }
    }

    /**
     * Built once, on first access, and then reused by every image request of this adapter. It
     * center-crops first and then rounds all four corners, using the normal_radius dimension with
     * zero margin. It reads mContext, so it must not be touched before the adapter has a context.
     */
    val transforms: MultiTransformation<Bitmap> by lazy {
        MultiTransformation<Bitmap>(
            CenterCrop(),
            RoundedCornersTransformation(
                mContext.resources.getDimensionPixelSize(R.dimen.normal_radius),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
    }
}
