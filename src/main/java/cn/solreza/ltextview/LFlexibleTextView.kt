/*
 * Applies the same state-driven background idea to a TextView and adds a selected state, matching
 * text colors and optional fake bold. initAttributes resolves background colors, text colors,
 * radius and two stroke pairs from XML, then applyColors installs a StateListDrawable background
 * and a ColorStateList text color built from the current fields. Both selectors list selected,
 * pressed, enabled and then a catch-all, so they resolve states with the same priority. Only
 * constructors given an AttributeSet run this setup; setNormalTextColor later rebuilds just the
 * text colors.
 */
package cn.solreza.ltextview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.TextView

class LFlexibleTextView : TextView {

    private var normalColor: Int = 0
    private var enabledColor: Int = 0
    private var pressedColor: Int = 0
    private var selectedColor: Int = 0

    private var normalTextColor: Int = 0
    private var enabledTextColor: Int = 0
    private var pressedTextColor: Int = 0
    private var selectedTextColor: Int = 0

    private var radius: Float = 0f

    private var strokeWidth = 0
    private var strokeColor: Int = 0
    private var selectedStrokeWidth: Int = 0
    private var selectedStrokeColor: Int = 0

    private var bold: Boolean = false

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

        // The selected state only ever uses the selected stroke.
        if (selected) {
            // selectedStrokeWidth defaults to strokeWidth, so without its own attribute the
            // selected outline matches the normal one.
            if (selectedStrokeWidth != 0) {
                drawable.setStroke(selectedStrokeWidth, selectedStrokeColor)
            }
        } else if (strokeWidth != 0) {
            drawable.setStroke(strokeWidth, strokeColor)
        }
        return drawable
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        val array = context!!.obtainStyledAttributes(attrs, R.styleable.LFlexibleTextView)

        normalColor = array.getColor(R.styleable.LFlexibleTextView_normalColor, 0)
        enabledColor = array.getColor(R.styleable.LFlexibleTextView_enabledColor, normalColor)
        pressedColor = array.getColor(R.styleable.LFlexibleTextView_pressedColor, enabledColor)
        // selectedColor falls back to enabledColor, not pressedColor; with only normalColor set to
        // blue, all four background states end up blue.
        selectedColor = array.getColor(R.styleable.LFlexibleTextView_selectedColor, enabledColor)

        // An unset normalTextColor resolves to 0, which is fully transparent, and that value then
        // flows down the text color chain.
        normalTextColor = array.getColor(R.styleable.LFlexibleTextView_normalTextColor, 0)
        enabledTextColor = array.getColor(R.styleable.LFlexibleTextView_enabledTextColor, normalTextColor)
        pressedTextColor = array.getColor(R.styleable.LFlexibleTextView_pressedTextColor, enabledTextColor)
        selectedTextColor = array.getColor(R.styleable.LFlexibleTextView_selectedTextColor, enabledTextColor)

        radius = array.getDimension(R.styleable.LFlexibleTextView_radius, 0f)

        strokeColor = array.getColor(R.styleable.LFlexibleTextView_strokeColor, 0)
        strokeWidth = array.getDimensionPixelSize(R.styleable.LFlexibleTextView_strokeWidth, 0)

        // Both selected stroke values inherit the plain stroke values read just above, so those
        // must be read first.
        selectedStrokeColor = array.getColor(R.styleable.LFlexibleTextView_selectedStrokeColor, strokeColor)
        selectedStrokeWidth = array.getDimensionPixelSize(R.styleable.LFlexibleTextView_selectedStrokeWidth, strokeWidth)

        bold = array.getBoolean(R.styleable.LFlexibleTextView_bold, false)

        array.recycle()

        if (bold) {
            // Fake bold thickens glyphs through the paint rather than swapping the typeface.
            paint.isFakeBoldText = true
        }

        applyColors()
    }

    private fun applyColors() {
        background = colorSelector
        setTextColor(textColorSelector)
    }

    private val colorSelector: Drawable
        get() {
            val selectedDrawable = makeGradientDrawable(selectedColor, radius, true)
            val enabledDrawable = makeGradientDrawable(enabledColor, radius, false)
            val pressedDrawable = makeGradientDrawable(pressedColor, radius, false)
            val normalDrawable = makeGradientDrawable(normalColor, radius, false)

            val colorStateList = StateListDrawable()
            // Selected comes first, so a selected view shows selectedDrawable even while pressed.
            colorStateList.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
            colorStateList.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            colorStateList.addState(intArrayOf(android.R.attr.state_enabled), enabledDrawable)
            colorStateList.addState(intArrayOf(), normalDrawable)
            return colorStateList
        }

    private val textColorSelector: ColorStateList
        get(){
            // Colors pair with states by index, so both arrays must keep the same order and
            // length.
            val colors = intArrayOf(selectedTextColor, pressedTextColor, enabledTextColor, normalTextColor)
            val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf()
            )

            return ColorStateList(states, colors)
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Only the catch-all color changes; enabled, pressed and selected keep the values resolved at
     * inflation even if they had fallen back to the old normal color, so an enabled view's text
     * does not change.
     */
    fun setNormalTextColor(normalTextColor: Int) {
        this.normalTextColor = normalTextColor
        setTextColor(textColorSelector)
        requestLayout()
    }
}
