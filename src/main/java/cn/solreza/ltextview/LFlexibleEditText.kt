/*
 * Gives an EditText a rounded, optionally outlined background whose fill follows pressed and
 * enabled state, all read from XML attributes. Only the constructors that receive an AttributeSet
 * call initAttributes, which reads the colors, radius and stroke, recycles the array and then
 * applies the background; the one-argument constructor keeps the platform default. colorSelector
 * builds fresh drawables from the current fields on every read, so the fields must be set before
 * applyBackground runs.
 */
package cn.solreza.ltextview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.EditText

class LFlexibleEditText : EditText {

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

    private fun makeGradientDrawable(color: Int, radius: Float): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = radius
        drawable.setColor(color)

        // A zero stroke width means no outline at all, so strokeColor has no effect unless a width
        // is given.
        if (strokeWidth != 0) {
            drawable.setStroke(strokeWidth, strokeColor)
        }
        return drawable
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        val array = context!!.obtainStyledAttributes(attrs, R.styleable.LFlexibleEditText)

        normalColor = array.getColor(R.styleable.LFlexibleEditText_normalColor, 0)
        // Defaults cascade: enabled falls back to normal and pressed falls back to enabled, so
        // setting only normalColor to red makes all three states red.
        enabledColor = array.getColor(R.styleable.LFlexibleEditText_enabledColor, normalColor)
        pressedColor = array.getColor(R.styleable.LFlexibleEditText_pressedColor, enabledColor)

        radius = array.getDimension(R.styleable.LFlexibleEditText_radius, 0f)
        strokeColor = array.getColor(R.styleable.LFlexibleEditText_strokeColor, 0)
        strokeWidth = array.getDimensionPixelSize(R.styleable.LFlexibleEditText_strokeWidth, 0)
        array.recycle()

        applyBackground()
    }

    private fun applyBackground() {
        background = colorSelector
    }

    private val colorSelector: Drawable
        get() {
            val enabledDrawable = makeGradientDrawable(enabledColor, radius)
            val pressedDrawable = makeGradientDrawable(pressedColor, radius)
            val normalDrawable = makeGradientDrawable(normalColor, radius)

            val colorStateList = StateListDrawable()
            // StateListDrawable returns the first entry whose states match, so pressed is listed
            // before enabled to win when both hold, and the empty set last catches a disabled
            // view.
            colorStateList.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            colorStateList.addState(intArrayOf(android.R.attr.state_enabled), enabledDrawable)
            colorStateList.addState(intArrayOf(), normalDrawable)

            // Switching between state drawables cross-fades over 300 ms each way.
            colorStateList.setEnterFadeDuration(300)
            colorStateList.setExitFadeDuration(300)
            return colorStateList
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
