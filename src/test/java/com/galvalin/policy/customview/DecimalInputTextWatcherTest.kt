/*
 * Checks that DecimalInputTextWatcher, given limits 3 and 2 here, trims the text that setText puts
 * into an EditText and reports each result through its TextChange callback.
 */
package com.galvalin.policy.customview

import android.app.Activity
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecimalInputTextWatcherTest {

    @Test
    fun digitsBeforeAndAfterThePointAreCut() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val editText = EditText(activity)
        val reported = mutableListOf<String>()
        editText.addTextChangedListener(DecimalInputTextWatcher(editText, 3, 2, object : DecimalInputTextWatcher.TextChange {
            override fun onTextChange(s: String) {
                reported.add(s)
            }
        }))

        // Worked cases: "12.345" keeps two digits after the point, giving 12.34; "12345.6" keeps
        // the first three digits before the point, giving 123.6; "999" fits both limits and stays
        // as it is.
        editText.setText("12.345")
        assertEquals("12.34", editText.text.toString())
        editText.setText("12345.6")
        assertEquals("123.6", editText.text.toString())
        editText.setText("999")
        assertEquals("999", editText.text.toString())
        // There is one report per setText, in order, and each carries the trimmed text rather than
        // the typed text.
        assertEquals(listOf("12.34", "123.6", "999"), reported)
    }
}
