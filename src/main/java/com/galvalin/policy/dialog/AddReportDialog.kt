/*
 * Shows a centered dialog with two image buttons that report 0 or 1 to the caller's callback.
 * Unlike the other dialogs here, a tap does not dismiss it. Outside touches and the back key are
 * both blocked through BackKeyListener, so closing the dialog is left to the caller. onCreateView
 * sets up the window and input handling, and onActivityCreated wires the buttons once the view
 * exists.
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
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger

class AddReportDialog : DialogFragment() {
    companion object {
        fun newInstance(): AddReportDialog {
            val fragment = AddReportDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Receives 0 from bt1 and 1 from bt2.
     */
    private var listener: ((Int) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    fun setListener(l: ((Int) -> Unit)?): AddReportDialog {
        listener = l
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        val wlp = window?.attributes
        wlp?.dimAmount = 0.85f //设置背景


        val bt1 = requireView().findViewById<ImageView>(R.id.bt1)
        bt1.clickWithTrigger {
            // No dismiss follows, so the dialog stays open after the callback runs.
            listener?.invoke(0)
        }
        val bt2 = requireView().findViewById<ImageView>(R.id.bt2)
        bt2.clickWithTrigger {
            listener?.invoke(1)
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
        // Back presses and outside touches are both turned off, so the dialog cannot be cancelled
        // by the user.
        dialog?.setCancelable(false) //按空白处不能取消动画
        dialog?.setCanceledOnTouchOutside(false)
        // Installed on the dialog itself, so back key events reach it before the dialog's own
        // cancel handling.
        dialog?.setOnKeyListener(BackKeyListener)
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
        //去掉dialog的背景色
        val view = inflater.inflate(R.layout.dia_addreport, container, false)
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

    /**
     * A stateless singleton, so every instance of the dialog shares it.
     */
    private object BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            //监听返回键的事件
            return when (keyCode) {
                // Returning true marks back events, both down and up, as handled, so the dialog
                // never cancels on back. Every other key returns false and follows normal
                // handling.
                KeyEvent.KEYCODE_BACK -> {
                    true
                }

                else -> false
            }
        }
    }
}
