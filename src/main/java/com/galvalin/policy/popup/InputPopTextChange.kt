/*
 * Supplies the TextChange callback that InputPop passes to the decimal watcher on its type 124
 * amount field.
 */
package com.galvalin.policy.popup

import com.galvalin.policy.customview.DecimalInputTextWatcher

class InputPopTextChange : DecimalInputTextWatcher.TextChange{
    override fun onTextChange(s: String) {
        if (s.isNotEmpty()) {

        } else {
        }
    }
}
