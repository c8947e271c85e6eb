/*
 * Shows a centered dialog with five buttons, b1 to b5, and reports a click through
 * itemClickListener as an index from 0 to 4. It cannot be closed by cancelling, by touching
 * outside it, or with the back key. No click handler here calls dismiss, so the dialog stays open
 * after a click and closing it is left to the listener's owner.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import kotlinx.android.synthetic.main.dialog_permissions.*

class PermissionsDialog : DialogFragment() {

    // While this is null, clicks on b1–b5 do nothing; the index matches the button's position, so
    // b3 reports 2.
    var itemClickListener: ((index: Int) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        b1.clickWithTrigger {
            itemClickListener?.invoke(0)
        }

        b2.clickWithTrigger {
            itemClickListener?.invoke(1)
        }

        b3.clickWithTrigger {
            itemClickListener?.invoke(2)
        }
        b4.clickWithTrigger {
            itemClickListener?.invoke(3)
        }
        b5.clickWithTrigger {
            itemClickListener?.invoke(4)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        // All three close routes are shut off: cancellation, touches outside the window, and the
        // back key through BackKeyListener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener)
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        params?.windowAnimations = 2131951815
        window?.attributes = params
        val view = inflater.inflate(R.layout.dialog_permissions, container, false)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    // Consumes the back key so the dialog cannot be closed with it
    private object BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returns true for the back key, on both press and release, so the event is consumed;
            // every other key returns false and gets the default handling.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
