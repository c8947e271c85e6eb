/*
 * Shows a centered dialog with two tappable options and passes the chosen option to a callback
 * that the caller supplies. newInstance builds the fragment with an empty argument bundle, and
 * setListener attaches the callback. onCreateView positions and sizes the window and inflates the
 * layout. onActivityCreated then wires both options, and each one reports its code and closes the
 * dialog.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.content.DialogInterface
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

class AddInsuredDialog : DialogFragment() {
    companion object {
        private const val CONTENT_KEY = "content"
        private const val BTSTR_KEY = "btstr"
        fun newInstance(): AddInsuredDialog {
            val fragment = AddInsuredDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Receives 1 from the addnew view and 2 from the addold view; while null, a tap only
     * dismisses.
     */
    private var listener: ((Int) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    /**
     * Returns the same instance so it can be chained, as in newInstance().setListener { ... }.
     */
    fun setListener(l: ((Int) -> Unit)?): AddInsuredDialog {
        listener = l
        return this
    }

    /**
     * Runs after onCreateView, so requireView() returns the inflated dia_addinsured layout here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        val wlp = window?.attributes
        wlp?.dimAmount = 0.85f //设置背景
        val content = requireView().findViewById<TextView>(R.id.addnew)
        content.clickWithTrigger {
            listener?.invoke(1) //确定操作
            // The callback runs first, so the caller handles the choice while the dialog is still
            // attached.
            dismiss()
        }
        val addold = requireView().findViewById<TextView>(R.id.addold)
        addold.clickWithTrigger {
            listener?.invoke(2) //确定操作
            dismiss()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // toString on a nullable gives the text "null" when the key is absent, because newInstance
        // stores neither key.
        val message = arguments?.getString(CONTENT_KEY).toString()
        val btstr = arguments?.getString(BTSTR_KEY).toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates its dialog before onCreateView, so the window can be adjusted
        // here.
        val window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
        //去掉dialog的背景色
        val view = inflater.inflate(R.layout.dia_addinsured, container, false)
        // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
