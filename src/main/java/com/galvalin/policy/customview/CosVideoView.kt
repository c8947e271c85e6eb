package com.galvalin.policy.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * VideoView that fills the area it is given (the full-screen opening animation) instead of
 * keeping the video's aspect ratio.
 */
class CosVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
    }
}
