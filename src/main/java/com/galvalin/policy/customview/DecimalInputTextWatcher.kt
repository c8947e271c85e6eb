package com.galvalin.policy.customview

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a decimal entry to at most [intDigits] digits before the point and [decimals] after it,
 * cutting what goes beyond, and reports the kept text to [textChange].
 */
class DecimalInputTextWatcher(
    private val editText: EditText,
    private val intDigits: Int = 10,
    private val decimals: Int = 2,
    private val textChange: TextChange? = null
) : TextWatcher {

    interface TextChange {
        fun onTextChange(s: String)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        val dot = text.indexOf('.')
        val limited = if (dot < 0) {
            text.take(intDigits)
        } else {
            text.substring(0, dot).take(intDigits) + "." + text.substring(dot + 1).take(decimals)
        }
        if (limited != text) {
            // The replace runs this watcher again with the cut text, and that pass reports it.
            s.replace(0, s.length, limited)
            editText.setSelection(limited.length)
            return
        }
        textChange?.onTextChange(text)
    }
}
