/*
 * Shows a full-screen top-up chooser with two priced options from mList, a third fixed option and
 * a back button. The caller must assign mList (two or more entries) and mClick before the fragment
 * is shown. onCreate sets the theme, onCreateView inflates the layout, and onActivityCreated loads
 * the artwork with Glide, fills the two option cards and wires the clicks. Each click dismisses
 * the dialog first and then reports the choice through mClick or backListener.
 */
package com.galvalin.policy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.galvalin.policy.R
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.pages.home.bean.VipSetting
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.SpanUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

class TopupOptionDialog : DialogFragment() {
    /**
     * Receives name, price and id of the chosen option; it is read only inside click handlers, so
     * it must be set before a tap occurs.
     */
    lateinit var mClick: (String, Double, String) -> Unit
    /**
     * Optional back callback; when null, the back button only dismisses.
     */
    private var backListener: (() -> Unit)? = null
    /**
     * Only indices 0 and 1 are read, and they feed the first and second cards; fewer than two
     * entries throws IndexOutOfBoundsException when the view is filled.
     */
    lateinit var mList: ArrayList<VipSetting>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen light Material theme without an action bar, so the layout covers the whole
        // screen instead of floating as a small dialog.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because DialogFragment adds the returned view to its dialog
        // itself.
        return inflater.inflate(R.layout.dialog_topup_option, container, false)
    }


    /**
     * Returns the default dialog unchanged; window customisation would go here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Recreated by the system, the dialog has lost its options and callback, so it closes.
        if (!::mList.isInitialized) return dismiss()
        // Runs after onCreateView, so requireView() is non-null. Each image skips the memory cache
        // but keeps every disk-cache form, so reopening the dialog reads the bitmaps from disk and
        // fades them in over 300 ms.
        GlideApp.with(this)
            .load(R.drawable.bg_bg_topuplb)
            .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存策略
            .skipMemoryCache(true) //禁止使用内存缓存
            .transition(DrawableTransitionOptions.withCrossFade(300)) //淡入动画
            .into(requireView().findViewById(R.id.bg_bg_topuplb))
        GlideApp.with(this)
            .load(R.drawable.bg_bg_topuprb)
            .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存策略
            .skipMemoryCache(true) //禁止使用内存缓存
            .transition(DrawableTransitionOptions.withCrossFade(300)) //淡入动画
            .into(requireView().findViewById(R.id.bg_bg_topuprb))
        GlideApp.with(this)
            .load(R.drawable.bg_topupbanner)
            .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存策略
            .skipMemoryCache(true) //禁止使用内存缓存
            .transition(DrawableTransitionOptions.withCrossFade(300)) //淡入动画
            .into(requireView().findViewById(R.id.bg_topupbanner))
        GlideApp.with(this)
            .load(R.drawable.bg_item1)
            .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存策略
            .skipMemoryCache(true) //禁止使用内存缓存
            .transition(DrawableTransitionOptions.withCrossFade(300)) //淡入动画
            .into(requireView().findViewById(R.id.iv_bg1))
        GlideApp.with(this)
            .load(R.drawable.bg_item2)
            .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存策略
            .skipMemoryCache(true) //禁止使用内存缓存
            .transition(DrawableTransitionOptions.withCrossFade(300)) //淡入动画
            .into(requireView().findViewById(R.id.iv_bg2))
        GlideApp.with(this)
            .load(R.drawable.bg_item3)
            .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存策略
            .skipMemoryCache(true) //禁止使用内存缓存
            .transition(DrawableTransitionOptions.withCrossFade(300)) //淡入动画
            .into(requireView().findViewById(R.id.iv_bg3))
        GlideApp.with(this)
            .load(R.drawable.bg_topup_notice)
            .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存策略
            .skipMemoryCache(true) //禁止使用内存缓存
            .transition(DrawableTransitionOptions.withCrossFade(300)) //淡入动画
            .into(requireView().findViewById(R.id.bg_topup_notice))

        // Card one mirrors card two below; any change to the display rules must be made in both
        // blocks.
        requireView().findViewById<TitleTextView>(R.id.tv_title1).text = mList[0].name
        // Exact Double comparison: only identical values show the single price. Otherwise the bold
        // current price is followed by three spaces and the original price, struck through, in
        // gray at sp_14, both formatted by DigitalUtils.decimalFormat2point.
        if (mList[0].price == mList[0].originalPrice) {
            requireView().findViewById<TextView>(R.id.tv_price1).text =
                "¥" + DigitalUtils.decimalFormat2point(mList[0].price)
        } else {
            requireView().findViewById<TextView>(R.id.tv_price1).text =
                SpanUtils()
                    .append("¥" + DigitalUtils.decimalFormat2point(mList[0].price) + "   ")
                    .setBold()
                    .append("¥" + DigitalUtils.decimalFormat2point(mList[0].originalPrice))
                    .setStrikethrough()
                    .setFontSize(resources.getDimensionPixelSize(R.dimen.sp_14))
                    .setForegroundColor(ContextCompat.getColor(context!!, R.color.gray1))
                    .create()
        }
        requireView().findViewById<TextView>(R.id.tv_remark1).text = mList[0].remark
        // The remaining-places label is blank when totalNum equals baseNum; otherwise it shows the
        // difference, e.g. totalNum 100 and baseNum 37 give "仅剩63人" ("only 63 left").
        if (mList[0].totalNum == mList[0].baseNum) {
            requireView().findViewById<TextView>(R.id.tv_count1).text = ""
        } else {
            requireView().findViewById<TextView>(R.id.tv_count1).text =
                "仅剩" + (mList[0].totalNum - mList[0].baseNum).toString() + "人"

        }
        requireView().findViewById<TitleTextView>(R.id.tv_title2).text = mList[1].name
        if (mList[1].price == mList[1].originalPrice) {
            requireView().findViewById<TextView>(R.id.tv_price2).text =
                "¥" + DigitalUtils.decimalFormat2point(mList[1].price)
        } else {
            requireView().findViewById<TextView>(R.id.tv_price2).text =
                SpanUtils()
                    .append("¥" + DigitalUtils.decimalFormat2point(mList[1].price) + "   ")
                    .setBold()
                    .append("¥" + DigitalUtils.decimalFormat2point(mList[1].originalPrice))
                    .setStrikethrough()
                    .setFontSize(resources.getDimensionPixelSize(R.dimen.sp_14))
                    .setForegroundColor(ContextCompat.getColor(context!!, R.color.gray1))
                    .create()
        }
        requireView().findViewById<TextView>(R.id.tv_remark2).text = mList[1].remark
        // Same remaining-count rule as the first card, applied to the second entry.
        if (mList[1].totalNum == mList[1].baseNum) {
            requireView().findViewById<TextView>(R.id.tv_count2).text = ""
        } else {
            requireView().findViewById<TextView>(R.id.tv_count2).text =
                "仅剩" + (mList[1].totalNum - mList[1].baseNum).toString() + "人"

        }

        // The card background image is the tap target. dismiss() runs before mClick, so the
        // callback may open another screen or dialog without this one still on top.
        requireView().findViewById<ImageView>(R.id.iv_bg1).onClick {
            dismiss()
            mClick.invoke(
                mList[0].name,
                mList[0].price,
                mList[0].id
            )
        }
        requireView().findViewById<ImageView>(R.id.iv_bg2).onClick {
            dismiss()
            mClick.invoke(
                mList[1].name,
                mList[1].price,
                mList[1].id
            )
        }
        // The third option carries no entry from mList; the caller tells it apart by the fixed
        // name "card", price 0.0 and empty id.
        requireView().findViewById<ImageView>(R.id.iv_bg3).onClick {
            dismiss()
            mClick.invoke(
                "card",
                0.0,
                ""
            )
        }
        // The back button reports no option; it only closes and notifies backListener, if one is
        // set.
        requireView().findViewById<ImageView>(R.id.backbt).onClick {
            dismiss()
            backListener?.invoke()
        }
    }


}
