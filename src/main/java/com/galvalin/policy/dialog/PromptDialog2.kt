/*
 * Shows a centered, dimmed, full-width message dialog with one button that the user can close only
 * through that button. Touches outside are ignored and a key listener swallows the back key.
 * create stores the message and label in the arguments, onAttach reads them, onCreateView sets up
 * the window and inflates the layout, and onActivityCreated fills in the texts. It also wires the
 * button to run the optional ok callback and then dismiss.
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
 *  Prompt dialog with a message and a single button that cannot be dismissed by touch outside or the back key.
 */
class PromptDialog2:DialogFragment() {
    /**
     * Filled in onAttach; a missing argument turns into the text "null" through toString on a
     * nullable String.
     */
    private lateinit var content: String
    private lateinit var btStr: String
    private var okAction: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null

    companion object {
        private val contentKey = "content"
        private val btStrKey = "btstr"
        fun getBtStrKey() = btStrKey
        fun getContentKey() = contentKey
        fun create(content: String,btStr:String) : PromptDialog2 {
            val fragment = PromptDialog2()
            val bundle = Bundle()
            bundle.putString(getContentKey(), content)
            bundle.putString(getBtStrKey(), btStr)
            fragment.arguments = bundle
            return fragment
        }
    }
    fun getOkAction() = okAction
    /**
     * Accepts null, which clears any earlier callback so the button only dismisses; returns the
     * dialog for chaining after create.
     */
    fun setOkAction(ok: (() -> Unit)?): PromptDialog2 {
        okAction = ok
        return this@PromptDialog2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f
        requireView().findViewById<TitleTextView>(R.id.popContent).text = content
        requireView().findViewById<TitleTextView>(R.id.popOk).text = btStr
        requireView().findViewById<TitleTextView>(R.id.popOk).clickWithTrigger {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            getOkAction()?.invoke()
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        content = arguments?.getString(getContentKey()).toString()
        btStr = arguments?.getString(getBtStrKey()).toString()
    }

    // Consumes the back key so it does not close the dialog
    private object BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returning true for KEYCODE_BACK marks both its down and up events as handled, so the
         * dialog's own back handling never runs and it stays open. Every other key returns false
         * and keeps its default behaviour.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        dialog?.setCancelable(false)
        // Together with the key listener below, this leaves the button as the user's only way to
        // close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        // The listener object holds no state, so the single instance serves every dialog.
        dialog?.setOnKeyListener(BackKeyListener)
        window?.attributes = window?.attributes?.apply { gravity = Gravity.CENTER }
        val view = inflater.inflate(R.layout.prompt_dialog_layout, container, false)
        // A transparent background lets the layout's shape show; the window spans the full width
        // at content height.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissAction?.invoke()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
