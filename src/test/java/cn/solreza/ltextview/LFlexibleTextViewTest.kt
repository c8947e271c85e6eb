/*
 * Robolectric tests of how LFlexibleTextView builds its text ColorStateList from attributes.
 * textView creates the view in a set-up activity with a built attribute set, so the constructor
 * reads the colors as it would from a layout. The tests then query the list with state arrays to
 * check which color each state falls back to, which state wins when several hold, and that
 * setNormalTextColor replaces the list.
 */
package cn.solreza.ltextview

import android.app.Activity
import com.galvalin.policy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LFlexibleTextViewTest {

    private fun textView(vararg attrs: Pair<Int, String>): LFlexibleTextView {
        // A set-up activity supplies a themed context for the view's constructor.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val set = Robolectric.buildAttributeSet()
        // Values are color strings that the view parses the same way as in layout XML.
        attrs.forEach { (id, value) -> set.addAttribute(id, value) }
        return LFlexibleTextView(activity, set.build())
    }

    @Test
    fun stateTextColorsFallBackToEnabledThenNormal() {
        val view = textView(R.attr.normalTextColor to "#ff112233", R.attr.pressedTextColor to "#ff445566")
        val colors = view.textColors
        // A state that has its own attribute gets its own color.
        assertEquals(0xff445566.toInt(), colors.getColorForState(intArrayOf(android.R.attr.state_pressed), 0))
        // selected falls back to enabled, which falls back to normal
        assertEquals(0xff112233.toInt(), colors.getColorForState(intArrayOf(android.R.attr.state_selected), 0))
        assertEquals(0xff112233.toInt(), colors.getColorForState(intArrayOf(android.R.attr.state_enabled), 0))
    }

    @Test
    fun selectedWinsOverPressedAndNormalTextColorCanChangeLater() {
        val view = textView(R.attr.selectedTextColor to "#ff0000ff", R.attr.pressedTextColor to "#ff00ff00")
        val colors = view.textColors
        val both = intArrayOf(android.R.attr.state_selected, android.R.attr.state_pressed)
        // With both states set, the selected color is returned rather than the pressed one.
        assertEquals(0xff0000ff.toInt(), colors.getColorForState(both, 0))

        view.setNormalTextColor(0xffabcdef.toInt())
        // An empty state array matches the normal entry; textColors is read again here because the
        // list read earlier stays unchanged.
        assertEquals(0xffabcdef.toInt(), view.textColors.getColorForState(intArrayOf(), 0))
    }
}
