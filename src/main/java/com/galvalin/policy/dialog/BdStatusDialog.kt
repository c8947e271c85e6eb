/*
 * Shows a bottom sheet of five options, b1 to b5, reports the tapped one to a callback as 1 to 5,
 * then closes. Callers chain newInstance and withListener before showing it. onCreateView inflates
 * dialog_bd_status and styles the window; onActivityCreated then wires the buttons to the shared
 * callback.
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger

class BdStatusDialog: DialogFragment() {

    companion object {
        fun newInstance() =
            BdStatusDialog().apply {
                arguments = Bundle().apply {

                }
            }
    }

    /**
     * Receives the chosen number; when null, a tap still dismisses the dialog but reports nothing.
     */
    var listener:((Int) -> Unit)? = null

    /**
     * Returns this so it chains directly after newInstance.
     */
    fun withListener(listener: ((Int) -> Unit)?): BdStatusDialog {
        this.listener = listener
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f
        // Runs after onCreateView, so requireView returns the inflated layout; b1 reports 1, b5
        // reports 5.
        requireView().findViewById<TextView>(R.id.b1).clickWithTrigger{
            listener?.invoke(1)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b2).clickWithTrigger{
            listener?.invoke(2)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b3).clickWithTrigger{
            listener?.invoke(3)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b4).clickWithTrigger{
            listener?.invoke(4)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b5).clickWithTrigger{
            listener?.invoke(5)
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
    ): View {

        val window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        // Attributes are read, changed and written back to pin the sheet to the bottom with the
        // info_dialog_animation style.
        val windowParams = window?.attributes
        windowParams?.gravity = Gravity.BOTTOM
        windowParams?.windowAnimations = R.style.info_dialog_animation
        window?.attributes = windowParams
        val rootView = inflater.inflate(R.layout.dialog_bd_status, container, false)
        // The transparent background leaves only the inflated layout visible, spanning the full
        // width and sized to its content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return rootView
    }
}
