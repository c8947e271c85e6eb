/*
 * Shows a bottom-anchored, full-width sheet with two buttons and reports which one was pressed
 * through a single Int callback before closing itself. Callers build it with newInstance, attach
 * the callback with the chainable setListener, then show it. onCreateView styles the dialog window
 * and inflates the layout, and onActivityCreated wires the buttons once the synthetic views can be
 * reached.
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
import kotlinx.android.synthetic.main.popu_editnotice.*

class EditNoticeDialog : DialogFragment() {

    // Held only in this field and not in the arguments Bundle, so a fragment rebuilt by the
    // framework has no listener until setListener is called again. While it is null the buttons
    // only dismiss.
    private var listener: ((type: Int) -> Unit)? = null

    companion object {
        fun newInstance(): EditNoticeDialog {
            val fragment = EditNoticeDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    fun getListener(): ((type: Int) -> Unit)? {
        return listener
    }

    // Returns this so the call can be chained onto newInstance().
    fun setListener(listener: ((type: Int) -> Unit)?): EditNoticeDialog {
        this.listener = listener
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.Transparent_Activity
        window?.attributes = params
        val view = inflater.inflate(R.layout.popu_editnotice, container, false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f
        // Button b1 reports 0 and b2 reports 1, and each reports before dismiss() closes the
        // dialog.
        b1.clickWithTrigger {
            listener?.invoke(0)
            dismiss()
        }
        b2.clickWithTrigger {
            listener?.invoke(1)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
