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
		// The match is exact and case-sensitive. A null item takes the else branch. A null helper
		// throws at the !! before anything is shown.
		if (item == "add") GlideApp.a(mContext).G(R.mipmap.add_env).c().a0(2131231298).k(2131231185)
			.B0(helper?.getView<ImageView>(R.id.iv)!!)
		else GlideApp.a(mContext).t(item).c().a0(2131231298).k(2131231185)
			.B0(helper?.getView<ImageView>(R.id.iv)!!)
	}
}
