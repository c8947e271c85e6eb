/*
 * Binds each visit record to a row of item_visit in a BaseQuickAdapter-backed list. convert fills
 * the text fields and hides each label/value pair whose value is an empty string. It shows the
 * address and its pin only for a non-empty address, and lays out up to eight thumbnails in two
 * rows of four. Thumbnails load through Glide with one shared, lazily built center-crop plus
 * rounded-corner transformation. Taps on the check button and on each loaded thumbnail are
 * registered as child clicks, so the list's item-child click listener receives them.
 */
package com.galvalin.policy.pages.visitrecord.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.visitrecord.bean.VisitBean

//拜访记录列表Adapter
class VisitListAdapter : BaseQuickAdapter<VisitBean, BaseViewHolder>(R.layout.item_visit, arrayListOf()) {
    /**
     * Runs for every row that is bound, including recycled holders, so each view's visibility and
     * content is set again on every call rather than left to layout defaults. Both parameters are
     * nullable, and the safe calls turn a null helper into a no-op.
     */
    override fun convert(helper: BaseViewHolder?, bean: VisitBean?) {
        helper?.addOnClickListener(R.id.btnCheck)
        // Only an exactly empty string hides the value and its label; a null salesContent fails
        // the comparison and leaves both visible with empty text. The gift and price checks below
        // follow the same rule.
        if (bean?.salesContent == "") {
            // setGone with false sets the view to GONE, and with true sets it to VISIBLE.
            helper?.setGone(R.id.tvSalesContent,false)
            helper?.setGone(R.id.tvNameSalesContent,false)
        } else {
            helper?.setGone(R.id.tvSalesContent,true);
            helper?.setGone(R.id.tvNameSalesContent,true);
        }
        if (bean?.giftContent == "") {
            helper?.setGone(R.id.tvGiftContent,false)
            helper?.setGone(R.id.tvNameGiftContent,false)
        } else {
            helper?.setGone(R.id.tvGiftContent,true);
            helper?.setGone(R.id.tvNameGiftContent,true);
        }
        if (bean?.giftPrice == ""){
            helper?.setGone(R.id.tvPriceContent,false)
            helper?.setGone(R.id.tvNamePriceContent,false)
        }else{
            helper?.setGone(R.id.tvPriceContent,true)
            helper?.setGone(R.id.tvNamePriceContent,true)
        }
        //拜访时间
        helper?.setText(R.id.tvTime, bean?.visitTime)
        //拜访内容
        helper?.setText(R.id.tvName, bean?.content)
        helper?.setText(R.id.tvName, bean?.content)
        //客户售卖
        helper?.setText(R.id.tvSalesContent, bean?.salesContent)
        //赠送样品
        helper?.setText(R.id.tvGiftContent, bean?.giftContent)
        //赠送金额
        helper?.setText(R.id.tvPriceContent, bean?.giftPrice)
        //地址
        helper?.setText(R.id.tvAddress, bean?.address)
        //地址签
        helper?.setGone(R.id.tvAddress, bean?.address?.length!! > 0)
        helper?.setGone(R.id.ivLocationIcon, bean?.address?.length!! > 0)
        //图片展示
        if(bean?.imgList?.size==0){
            helper?.getView<ConstraintLayout>(R.id.clImage)?.visibility=View.GONE
            return
        }else{
            helper?.getView<ConstraintLayout>(R.id.clImage)?.visibility=View.VISIBLE
        }

            // Slots 1 to 4 always show once there is an image, while slots 5 to 8 show only for
            // more than four images. For example, 3 images leave slot 4 visible but blank, and 6
            // images leave slots 7 and 8 visible but blank.
            helper?.getView<ImageView>(R.id.ivImg1)?.visibility = View.VISIBLE
            helper?.getView<ImageView>(R.id.ivImg2)?.visibility = View.VISIBLE
            helper?.getView<ImageView>(R.id.ivImg3)?.visibility = View.VISIBLE
            helper?.getView<ImageView>(R.id.ivImg4)?.visibility = View.VISIBLE
            if (bean?.imgList?.size!! > 4){
                helper?.getView<ImageView>(R.id.ivImg5)?.visibility = View.VISIBLE
                helper?.getView<ImageView>(R.id.ivImg6)?.visibility = View.VISIBLE
                helper?.getView<ImageView>(R.id.ivImg7)?.visibility = View.VISIBLE
                helper?.getView<ImageView>(R.id.ivImg8)?.visibility = View.VISIBLE
            }else{
                helper?.getView<ImageView>(R.id.ivImg5)?.visibility = View.GONE
                helper?.getView<ImageView>(R.id.ivImg6)?.visibility = View.GONE
                helper?.getView<ImageView>(R.id.ivImg7)?.visibility = View.GONE
                helper?.getView<ImageView>(R.id.ivImg8)?.visibility = View.GONE
            }
            // Clearing all eight slots first stops a recycled holder from showing the previous
            // record's pictures in slots that this record does not fill.
            helper?.setImageBitmap(R.id.ivImg1,null)
            helper?.setImageBitmap(R.id.ivImg2,null)
            helper?.setImageBitmap(R.id.ivImg3,null)
            helper?.setImageBitmap(R.id.ivImg4,null)
            helper?.setImageBitmap(R.id.ivImg5,null)
            helper?.setImageBitmap(R.id.ivImg6,null)
            helper?.setImageBitmap(R.id.ivImg7,null)
            helper?.setImageBitmap(R.id.ivImg8,null)
            // Index i goes to slot ivImg(i+1); indexes 8 and above match no branch, so images
            // beyond the eighth are not shown.
            bean?.imgList?.forEachIndexed { index, img ->
                when(index){
                    0->{
                        // Glide shows the placeholder while loading and the error icon if the load
                        // fails. The child click is registered only for slots that receive an
                        // image.
                        GlideApp.with(mContext).load(bean.imgList!![0].imgUrl).centerCrop().apply(RequestOptions.bitmapTransform(bitmapTransform)).placeholder(R.mipmap.icon_logo_sign_min).error(R.mipmap.icon_error).into(helper?.getView<ImageView>(R.id.ivImg1)!!)
                        helper?.addOnClickListener(R.id.ivImg1)
                    }
                    1->{
                        GlideApp.with(mContext).load(bean.imgList!![1].imgUrl).centerCrop().apply(RequestOptions.bitmapTransform(bitmapTransform)).placeholder(R.mipmap.icon_logo_sign_min).error(R.mipmap.icon_error).into(helper?.getView<ImageView>(R.id.ivImg2)!!)
                        helper?.addOnClickListener(R.id.ivImg2)
                    }
                    2->{
                        GlideApp.with(mContext).load(bean.imgList!![2].imgUrl).centerCrop().apply(RequestOptions.bitmapTransform(bitmapTransform)).placeholder(R.mipmap.icon_logo_sign_min).error(R.mipmap.icon_error).into(helper?.getView<ImageView>(R.id.ivImg3)!!)
                        helper?.addOnClickListener(R.id.ivImg3)
                    }
                    3->{
                        GlideApp.with(mContext).load(bean.imgList!![3].imgUrl).centerCrop().apply(RequestOptions.bitmapTransform(bitmapTransform)).placeholder(R.mipmap.icon_logo_sign_min).error(R.mipmap.icon_error).into(helper?.getView<ImageView>(R.id.ivImg4)!!)
                        helper?.addOnClickListener(R.id.ivImg4)
                    }
                    4->{
                        GlideApp.with(mContext).load(bean.imgList!![4].imgUrl).centerCrop().apply(RequestOptions.bitmapTransform(bitmapTransform)).apply(RequestOptions.bitmapTransform(bitmapTransform))
                            .placeholder(R.mipmap.icon_logo_sign_min).error(R.mipmap.icon_error).into(helper?.getView<ImageView>(R.id.ivImg5)!!)
                        helper?.addOnClickListener(R.id.ivImg5)
                    }
                    5->{
                        GlideApp.with(mContext).load(bean.imgList!![5].imgUrl).centerCrop().apply(RequestOptions.bitmapTransform(bitmapTransform)).placeholder(R.mipmap.icon_logo_sign_min).error(R.mipmap.icon_error).into(helper?.getView<ImageView>(R.id.ivImg6)!!)
                        helper?.addOnClickListener(R.id.ivImg6)
                    }
                    6->{
                        GlideApp.with(mContext).load(bean.imgList!![6].imgUrl).centerCrop().apply(RequestOptions.bitmapTransform(bitmapTransform)).placeholder(R.mipmap.icon_logo_sign_min).error(R.mipmap.icon_error).into(helper?.getView<ImageView>(R.id.ivImg7)!!)
                        helper?.addOnClickListener(R.id.ivImg7)
                    }
                    7->{
                        GlideApp.with(mContext).load(bean.imgList!![7].imgUrl).centerCrop().apply(RequestOptions.bitmapTransform(bitmapTransform)).placeholder(R.mipmap.icon_logo_sign_min).error(R.mipmap.icon_error).into(helper?.getView<ImageView>(R.id.ivImg8)!!)
                        helper?.addOnClickListener(R.id.ivImg8)
                    }
                }
            }
    }

    // crop followed by rounded corners of dp_4
    val bitmapTransform by lazy {
        val centerCrop = CenterCrop()
        // Uses the application context, so the radius does not depend on the row's context.
        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density.
        val dimension = Utils.getApp().applicationContext.resources.getDimensionPixelSize(cn.solreza.mvvmbath.R.dimen.dp_4)
        val roundedCorners = RoundedCorners(dimension)
        // Built on first access and shared by every row and image slot, so the resource lookup and
        // transformation setup happen once per adapter.
        MultiTransformation<Bitmap>(centerCrop, roundedCorners)
    }
}
