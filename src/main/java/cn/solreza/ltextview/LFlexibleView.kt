/*
 * Gives a plain View a rounded, optionally outlined background whose fill follows pressed and
 * enabled state, configured from XML attributes. Constructors given an AttributeSet read the
 * colors, radius and stroke in initAttributes, recycle the array and at once install a
 * StateListDrawable built by colorSelector; the one-argument constructor leaves the default
 * background. Each read of colorSelector makes new drawables from the current fields.
 */
package cn.solreza.ltextview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View

class LFlexibleView : View {

    private var normalColor: Int = 0
    private var enabledColor: Int = 0
    private var pressedColor: Int = 0

    private var radius: Float = 0f
    private var strokeColor: Int = 0
    private var strokeWidth = 0

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun makeGradientDrawable(color: Int, radius: Float, selected: Boolean): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = radius
        drawable.setColor(color)

        // Every state gets the same stroke, and it is added only when its width is nonzero.
        if (strokeWidth != 0) {
            drawable.setStroke(strokeWidth, strokeColor)
        }
        return drawable
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        val array = context!!.obtainStyledAttributes(attrs, R.styleable.LFlexibleView)

        normalColor = array.getColor(R.styleable.LFlexibleView_normalColor, 0)
        // Enabled falls back to normal and pressed falls back to enabled, so setting only
        // normalColor gives one fill for all states.
        enabledColor = array.getColor(R.styleable.LFlexibleView_enabledColor, normalColor)
        pressedColor = array.getColor(R.styleable.LFlexibleView_pressedColor, enabledColor)

        radius = array.getDimension(R.styleable.LFlexibleView_radius, 0f)
        strokeColor = array.getColor(R.styleable.LFlexibleView_strokeColor, 0)
        strokeWidth = array.getDimensionPixelSize(R.styleable.LFlexibleView_strokeWidth, 0)
        // Recycle only after every attribute is read; the array may not be used afterwards.
        array.recycle()

        applyBackground()
    }

    private fun applyBackground() {
        background = colorSelector
    }

    private val colorSelector: Drawable
        get() {
            val enabledDrawable = makeGradientDrawable(enabledColor, radius, false)
            val pressedDrawable = makeGradientDrawable(pressedColor, radius, false)
            val normalDrawable = makeGradientDrawable(normalColor, radius, false)

            val colorStateList = StateListDrawable()
            // The first match wins, so pressed precedes enabled, and the empty state set listed
            // last matches a disabled view. No fade is set, so state changes switch at once.
            colorStateList.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            colorStateList.addState(intArrayOf(android.R.attr.state_enabled), enabledDrawable)
            colorStateList.addState(intArrayOf(), normalDrawable)
            return colorStateList
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
