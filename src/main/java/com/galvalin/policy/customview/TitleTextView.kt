package com.galvalin.policy.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * TextView for titles and title-like buttons: the text is drawn bold whatever the font.
 */
class TitleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    init {
        paint.isFakeBoldText = true
    }
}
