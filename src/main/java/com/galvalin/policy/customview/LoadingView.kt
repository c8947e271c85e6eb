/*
 * Nothing is drawn or turned until setImg is called; each call replaces the image and restarts the
 * spin.
 */
package com.galvalin.policy.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

/**
 * Loading indicator for the one-tap login page: a dashed ring that turns.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    fun setImg() {
        val density = resources.displayMetrics.density
        setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // A 3dp grey stroke with 6dp dashes and 4dp gaps, converted to pixels by the screen
            // density.
            setStroke((3 * density).toInt(), Color.parseColor("#999999"), 6 * density, 4 * density)
        })
        // Turns about the view's own centre once a second, at constant speed and without end.
        startAnimation(RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }
}
