/*
 * Shows a full-screen error dialog with a single button that reports back to the caller as
 * click(1). It is set up the same way as the two-button variant: the layout is sized to the
 * display, and outside touches and keys are blocked.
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
import kotlinx.android.synthetic.main.dialog_scan_posture_err2.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class ScanPostureErrDialog2(context: Context, activity: Activity, val click: (Int) -> Unit) : Dialog(context, R.style.dialog_full) {
    private val mContext = context
    private val mActivity = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wm = mActivity.windowManager
        val d = wm.defaultDisplay

        val lp = ViewGroup.LayoutParams(d.width, d.height)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_scan_posture_err2, null)
        setContentView(view, lp)
        setCanceledOnTouchOutside(false)
        setOnKeyListener(KeyBlocker)

        // The handler only reports index 1 and does not call dismiss, so the dialog remains
        // visible until dismiss is called on it from the code that created it.
        bt1.onClick {
            click(1)
        }

    }

    // Consumes every key event, so the back key cannot close the dialog.
    private object KeyBlocker : DialogInterface.OnKeyListener {
        override fun onKey(dialogInterface: DialogInterface?, i: Int, keyEvent: KeyEvent?): Boolean {
            return true
        }
    }

}
