/*
 * Feeds a banner carousel with AdBannerSetting items. onCreateHolder inflates item_homef_banner,
 * and BannerViewHolder looks up its image, play icon and duration views once per holder.
 * onBindView then loads the banner picture through Glide and shows the icon and an mm:ss duration
 * only for video items. The list given to the constructor goes straight to the BannerAdapter base,
 * which owns it.
 */
package com.galvalin.policy.pages.home.homefragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.solreza.mvvmbath.R
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.galvalin.policy.pages.home.bean.AdBannerSetting
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(mDatas:MutableList<AdBannerSetting>) : BannerAdapter<AdBannerSetting, HomeBannerAdapter.BannerViewHolder>(mDatas) {
    class BannerViewHolder(view:View):RecyclerView.ViewHolder(view) {
        val image:ImageView = view.findViewById(R.id.image)
        val icon:ImageView = view.findViewById(R.id.ic)
        val durationText:TextView = view.findViewById(R.id.it)
    }

    /**
     * Both holder and data are force-unwrapped, so a null passed in by the banner library throws
     * NullPointerException. The picture is cached on disk in every form, cross-fades in over 300
     * ms, and shows ic_add_circle while loading.
     */
    override fun onBindView(holder: BannerViewHolder?, data: AdBannerSetting?, position: Int, size: Int) {
        GlideApp.with(holder!!.itemView)
                .load(data!!.bannerImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .placeholder(R.drawable.ic_add_circle)
                .into(holder.image)
        // Type 2 marks a video banner. Minutes and seconds are zero-padded separately, so
        // videoTime 125 gives "02:05" and 3725 gives "62:05", because minutes are never folded
        // into hours.
        if (data.type == 2){
            holder.icon.visibility = View.VISIBLE
            holder.durationText.visibility = View.VISIBLE
            // video length as mm:ss
            holder.durationText.text = "${if (data.videoTime/60 < 10) "0${data.videoTime/60}" else "${data.videoTime/60}"}:${if (data.videoTime%60<10) "0${data.videoTime%60}" else "${data.videoTime%60}"}"
        }else{
            // Holders are reused for other positions, so a non-video item must hide the icon and
            // duration that an earlier video binding made visible.
            holder.icon.visibility = View.GONE
            holder.durationText.visibility = View.GONE
        }
    }

    /**
     * parent is force-unwrapped. Inflating with attachToRoot false leaves it to the carousel to
     * attach the view.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_homef_banner, parent, false)
        return BannerViewHolder(view)
    }

}
