package com.galvalin.policy.pages.policydetails.edit

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.galvalin.policy.R

/**
 * Caps the share input at 100.
 */
class MaxValueTextWatcher(private val holder: EditSyInfoAdapter.ListViewHolder) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Text that is no whole number is left alone. "150" becomes "100". The rewrite fires this again
     * with 100, which is not above 100, so it stops.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isNotEmpty() && s.toString().toBigIntegerOrNull()?.let { it > 100.toBigInteger() } == true) {
            holder.getView<EditText>(R.id.share).setText("100")
            // 3 is the length of "100", putting the cursor at the end.
            holder.getView<EditText>(R.id.share).setSelection(3)
        }
    }
}
