/*
 * Caps the number typed into the holder's etP field at 100 by overwriting any larger whole number.
 */
package com.galvalin.policy.pages.addnewpolicy

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R

class MaxValueTextWatcher(private val helper: BaseViewHolder) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The whole text is parsed as a BigInteger, so very long numbers compare without overflow,
        // and text that does not parse is left alone. Typing "150" becomes "100", and the nested
        // change this causes sees 100, which is not larger, so it stops.
        if (s.toString().isNotEmpty() && s.toString().toBigIntegerOrNull()?.let { it > 100.toBigInteger() } == true) {
            helper.getView<EditText>(R.id.etP).setText("100")
            helper.getView<EditText>(R.id.etP).setSelection(3)
        }
    }
}
