/*
 * Shows a bottom sheet offering two choices that report 2 or 3 to selectListener and then dismiss.
 * Window placement and animation are set in onCreateView, and the buttons are wired in
 * onActivityCreated.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger

class BbPersenTypeDialog2 : DialogFragment() {

    /**
     * Only the two buttons call this, so closing the sheet any other way reports nothing.
     */
    var selectListener: ((Int) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f

        requireView().findViewById<TextView>(R.id.b2).clickWithTrigger {
            selectListener?.invoke(2)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b3).clickWithTrigger {
            selectListener?.invoke(3)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window
        dialog?.run {
            setCancelable(false)
            // Per the Dialog docs, setCanceledOnTouchOutside(true) also makes the dialog
            // cancelable again, so an outside tap or the back key (no key listener is set here)
            // cancels it despite the line above.
            setCanceledOnTouchOutside(true)
        }
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.dialog_center_to_bottom
        window?.attributes = params
        val view = inflater.inflate(R.layout.dialog_bb_select_peron2, container, false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
