/*
 * Shows a list of strings as images in a quick-adapter list, loading each row's image view with id
 * iv through Glide.
 */
package com.galvalin.policy.pages.scanresults.adapter

import android.widget.ImageView
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R

class ImgAdapter(layoutResId: Int,
				 data: MutableList<String>?
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
	// The "add" entry shows the add-image tile, every other entry is loaded as an image path.
	override fun convert(helper: BaseViewHolder?, item: String?) {
		// Both branches use the same crop, placeholder and error drawables and differ only in what
		// is loaded; a null helper makes the !! throw a NullPointerException.
		if (item == "add") GlideApp.with(mContext).load(R.mipmap.add_env).centerCrop().placeholder(2131231298).error(2131231185)
			.into(helper?.getView<ImageView>(R.id.iv)!!)
		else GlideApp.with(mContext).load(item).centerCrop().placeholder(2131231298).error(2131231185)
			.into(helper?.getView<ImageView>(R.id.iv)!!)
	}
}
