/*
 * Swallows every key event, back included, on whichever dialog it is attached to.
 */
package com.galvalin.policy.dialog

import android.content.DialogInterface
import android.view.KeyEvent

internal object KeyBlocker : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}
