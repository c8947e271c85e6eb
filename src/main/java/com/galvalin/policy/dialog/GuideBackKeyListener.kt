package com.galvalin.policy.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Consumes the back key so the dialog cannot be closed with it.
 */
internal object GuideBackKeyListener : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // The action is not checked, so both back down and up are consumed; other keys pass
            // on.
            KeyEvent.KEYCODE_BACK -> true
            else -> false
        }
    }

}
