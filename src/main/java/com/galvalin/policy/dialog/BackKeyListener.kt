/*
 * Consumes only the back key on any dialog it is set on; every other key passes through.
 */
package com.galvalin.policy.dialog

import android.content.DialogInterface
import android.view.KeyEvent

internal object BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
