/*
 * Loads an image address from the fragment's arguments into a single ImageView with Glide.
 */
package com.galvalin.policy.pages.visitrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.galvalin.policy.R

/**
 * One full-screen picture of PhotoViewActivity's pager.
 */
class PictureSlideFragment : Fragment() {

    companion object {
        /**
         * The address is stored under "url" in the arguments Bundle, so it survives when the
         * system recreates the fragment. Instances should come from here, because onCreateView
         * reads the address with requireArguments, which throws when no arguments are set.
         */
        fun newInstance(url: String): PictureSlideFragment {
            return PictureSlideFragment().apply {
                arguments = Bundle().apply { putString("url", url) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.item_photo_view, container, false)
        // GlideApp.with(this) ties the load to this fragment's lifecycle.
        GlideApp.with(this)
            .load(requireArguments().getString("url"))
            .into(view.findViewById<ImageView>(R.id.iv_main_pic))
        return view
    }
}
