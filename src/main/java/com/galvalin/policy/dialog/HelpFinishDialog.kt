/*
 * A centered popup built from dialog_help with a single popOk button. The button runs an optional
 * caller-supplied callback and then closes the dialog. setOkCallback returns the dialog itself, so
 * it can be chained after newInstance before the dialog is shown. Touching outside also closes it,
 * but the back key is swallowed.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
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
import com.galvalin.policy.customview.TitleTextView

/**
 * 完成提示弹窗
 */
class HelpFinishDialog : DialogFragment() {

    companion object {
        fun newInstance(): HelpFinishDialog {
            val fragment = HelpFinishDialog()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 确认回调
     */
    var okCallback: (() -> Unit)? = null

    /**
     * 消失回调
     */
    private var dismissCallback: (() -> Unit)? = null

    /**
     * 设置确认回调
     */
    fun setOkCallback(callback: () -> Unit): HelpFinishDialog {
        // The callback lives only in this field, not in the arguments. If the system recreates the
        // fragment, the callback is gone and the button only dismisses.
        this.okCallback = callback
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * 创建View
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window

        dialog?.setCancelable(false)
        //点击外部
        dialog?.setCanceledOnTouchOutside(true)
        //按返回键
        dialog?.setOnKeyListener(BackKeyListener.instance)
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        window?.attributes = params

        val view =
            inflater.inflate(R.layout.dialog_help, container, false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full width with a transparent background, so dialog_help controls how wide the visible
        // card appears.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f
        // The callback runs before dismiss, while the fragment is still attached; with no callback
        // set, the tap just dismisses.
        view!!.findViewById<TitleTextView>(R.id.popOk).clickWithTrigger {
            okCallback?.let { it() }
            dismiss()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * 监听返回键
     */
    private class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // true for the back key consumes it; false lets every other key through.
            return keyCode == KeyEvent.KEYCODE_BACK
        }

        companion object {
            val instance = BackKeyListener()
        }
    }

}
