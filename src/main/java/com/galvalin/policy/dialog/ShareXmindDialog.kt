/*
 * Shows a centred dialog with two choices that reports 1 for addnew or 2 for addold through
 * listener and then closes. onCreateView inflates the layout, centres the window and gives it a
 * transparent, full-width background. onActivityCreated dims what lies behind the dialog and binds
 * the two buttons once the view exists. newInstance supplies an empty arguments bundle.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger

class ShareXmindDialog : DialogFragment() {
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Receives 1 or 2 depending on the tapped button; it is not called when the dialog closes
     * without a button tap.
     */
    var listener: ((Int) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dimAmount runs from 0 for no dimming to 1 for full black, so 0.85 darkens the screen
        // behind the dialog heavily.
        dialog?.window?.attributes?.dimAmount = 0.85f


        requireView().findViewById<TextView>(R.id.addnew).clickWithTrigger {
            listener?.invoke(1)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.addold).clickWithTrigger {
            listener?.invoke(2)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The arguments are read but their values are not kept.
        val c = arguments?.getString(ARG_CONTENT).toString()
        // Calling toString on a null result gives the text "null" rather than throwing, so a
        // missing key does not crash here.
        val b = arguments?.getString(ARG_BTSTR).toString()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
        val view = inflater.inflate(R.layout.dialog_share_xmind, container, false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)

    }

    companion object {
        private const val ARG_CONTENT = "content"
        private const val ARG_BTSTR = "btstr"
        fun newInstance() =
            ShareXmindDialog(

            ).apply {
                // The bundle is empty, so both reads in onAttach get null and turn it into "null".
                arguments = Bundle()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
