/*
 * Shows a bottom sheet of three options, reports the tapped one to a callback as 0 to 2, then
 * closes. A caller chains newInstance and withListener, and the callback is set only there.
 * onCreateView inflates dialog_be_type and styles the window; onActivityCreated then wires the
 * three buttons.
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

class BeTypeDialog: DialogFragment() {

    companion object {
        fun newInstance() =
            BeTypeDialog().apply {
                arguments = Bundle().apply {

                }
            }
    }

    var listener:((Int) -> Unit)? = null
        /**
         * The private setter leaves withListener as the only way to attach a callback.
         */
        private set

    fun withListener(listener: ((Int) -> Unit)?): BeTypeDialog {
        this.listener = listener
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f
        // Runs after onCreateView, so requireView returns the inflated layout; numbering starts at
        // zero, so b1 reports 0 and b3 reports 2.
        requireView().findViewById<TextView>(R.id.b1).clickWithTrigger{
            listener?.invoke(0)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b2).clickWithTrigger{
            listener?.invoke(1)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b3).clickWithTrigger{
            listener?.invoke(2)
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
        val rootView = inflater.inflate(R.layout.dialog_be_type, container, false)
        // The transparent background leaves only the inflated layout visible, spanning the full
        // width and sized to its content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return rootView
    }
}
