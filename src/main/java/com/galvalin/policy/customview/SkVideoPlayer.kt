/*
 * Adds a share icon to the back button's bar and a full-size overlay with two choices that starts
 * hidden. Tapping the icon shows the overlay; a choice hides it and passes its type to the
 * listener, and a tap elsewhere on the overlay hides it. Subclasses use share and showShareChoice
 * to reach the same listener and overlay.
 */
package com.galvalin.policy.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Video player with a share button in its top bar. The button opens a choice of WeChat friends
 * (type 1) or Moments (type 2), which goes to the share listener.
 */
open class SkVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun interface OnShareListener {
        fun onShare(type: Int)
    }

    private val mShare = ImageView(context)
    private val sharePanel = LinearLayout(context)
    private var onShareListener: OnShareListener? = null

    /**
     * Runs after the superclass constructor has built backButton and after the fields above, which
     * it uses; Kotlin runs initializers and init blocks in declaration order.
     */
    init {
        mShare.setImageResource(android.R.drawable.ic_menu_share)
        (backButton.parent as ViewGroup).addView(mShare)
        mShare.setOnClickListener { sharePanel.visibility = View.VISIBLE }

        sharePanel.orientation = LinearLayout.HORIZONTAL
        sharePanel.gravity = Gravity.CENTER
        sharePanel.setBackgroundColor(Color.parseColor("#99000000"))
        sharePanel.addView(shareChoice("微信好友", 1))
        sharePanel.addView(shareChoice("朋友圈", 2))
        sharePanel.setOnClickListener { sharePanel.visibility = View.GONE }
        sharePanel.visibility = View.GONE
        // Added last, so it is drawn above the player's own views.
        addView(sharePanel, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun shareChoice(text: String, type: Int) = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        // Gives each choice 16dp of padding, in pixels.
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setOnClickListener {
            sharePanel.visibility = View.GONE
            share(type)
        }
    }

    fun getmShare(): ImageView = mShare

    fun setOnShareListener(listener: OnShareListener?) {
        onShareListener = listener
    }

    /**
     * With no listener set, the choice is dropped silently.
     */
    protected fun share(type: Int) {
        onShareListener?.onShare(type)
    }

    protected fun showShareChoice() {
        sharePanel.visibility = View.VISIBLE
    }

    /** Hides the top bar (back, title, share) and the bottom controls. */
    fun hideTopAndBottom() {
        (backButton.parent as View).visibility = View.GONE
        fullscreenButton.visibility = View.GONE
    }
}
