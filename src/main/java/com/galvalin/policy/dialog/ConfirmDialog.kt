/*
 * Shows a full-screen confirmation dialog with three buttons: two run a caller-supplied callback
 * and then close it, and the third only closes it. onCreate sizes the inflated layout to the
 * activity's display. It then blocks both outside touches and every key, so those buttons are the
 * only way to leave the dialog.
 */
package com.galvalin.policy.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import kotlinx.android.synthetic.main.dialog_confirm.*

class ConfirmDialog(
    context: Context,
    activity: Activity,
    val click1: () -> Unit,
    val click2: () -> Unit
) :
    Dialog(context, R.style.dialog_full) {
    private val mContext = context
    private val mActivity = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wm = mActivity.windowManager
        val d = wm.defaultDisplay

        // Width and height are taken from the activity's default display, so the content view
        // covers the whole screen rather than wrapping its layout.
        val lp = ViewGroup.LayoutParams(d.width, d.height)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm, null)
        setContentView(view, lp)
        setCanceledOnTouchOutside(false)
        setOnKeyListener(KeyBlocker)

        bt3.clickWithTrigger { dismiss() }
        // Each callback runs before dismiss, so it executes while the dialog is still showing.
        bt1.clickWithTrigger { click1(); dismiss() }
        bt2.clickWithTrigger { click2(); dismiss() }

    }

    // Consumes every key event, so the back key cannot close the dialog.
    private object KeyBlocker : DialogInterface.OnKeyListener {
        override fun onKey(dialogInterface: DialogInterface?, i: Int, keyEvent: KeyEvent?): Boolean {
            return true
        }
    }

}
