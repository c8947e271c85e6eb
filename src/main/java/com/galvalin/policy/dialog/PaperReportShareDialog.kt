/*
 * Shows a full-width dialog anchored to the bottom of the screen with two buttons, `b1` and `b2`.
 * It reports which button was chosen as the number 1 or 2 through a single caller-supplied
 * callback, then dismisses itself. Callers build it with `newInstance` and chain
 * `setOptionSelectedListener` before showing it. `onCreateView` sets the window's gravity,
 * animation, transparent background and full-width size. `onActivityCreated` dims the background
 * and wires the two buttons.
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
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import kotlinx.android.synthetic.main.d_paper_report_share.*

class PaperReportShareDialog : DialogFragment() {


    companion object {
        fun newInstance(): PaperReportShareDialog {
            val fragment = PaperReportShareDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the dim level of the content behind the dialog to 0.85.
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.dimAmount = 0.85f

        // Option 1 goes to the listener, then the dialog closes; with no listener the tap only
        // dismisses.
        b1.clickWithTrigger {
            optionSelectedListener?.invoke(1)
            dismiss()
        }

        // Option 2 goes to the listener, then the dialog closes.
        b2.clickWithTrigger {
            optionSelectedListener?.invoke(2)
            dismiss()
        }
    }

    // Receives 1 for `b1` or 2 for `b2`.
    var optionSelectedListener: ((Int) -> Unit)? = null
        private set
    // Accepts null to clear the callback, and returns this dialog for chaining.
    fun setOptionSelectedListener(l: ((Int) -> Unit)?): PaperReportShareDialog {
        this.optionSelectedListener = l
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)

        // `BOTTOM` gravity and the `AnimBottom` style are written back to the window so they take
        // effect.
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.run {

            gravity = Gravity.BOTTOM
            windowAnimations = R.style.AnimBottom
        }
        window?.attributes = params

        val view: View = inflater.inflate(
            R.layout.d_paper_report_share,
            container,
            false
        );

        // A transparent background and `MATCH_PARENT` width give an edge-to-edge bottom sheet
        // whose height follows its content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
