/*
 * Shows a centered, full-width, dimmed dialog with one message and one button. Both texts travel
 * through the fragment arguments, so they come back when the fragment is recreated. create fills
 * the bundle, onAttach copies it into fields, onCreateView inflates the layout and sizes the
 * window, and onActivityCreated sets the texts and wires the button. Tapping the button runs the
 * optional ok callback and then dismisses. Every way of closing runs the optional dismiss callback
 * from onDismiss.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.TitleTextView

/**
 *  Prompt dialog with a message and a single button.
 */
class PromptDialog:DialogFragment() {
    /**
     * Filled in onAttach; a missing argument becomes the text "null", because toString on a null
     * String? gives that.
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
        fun create(content: String,btStr:String) : PromptDialog {
            val fragment = PromptDialog()
            val bundle = Bundle()
            bundle.putString(getContentKey(), content)
            bundle.putString(getBtStrKey(), btStr)
            fragment.arguments = bundle
            return fragment
        }
    }
    fun getOkAction() = okAction
    /**
     * Returns the dialog itself so this setter and setDismissAction can be chained after create.
     */
    fun setOkAction(ok: () -> Unit): PromptDialog {
        okAction = ok
        return this@PromptDialog
    }
    fun setDismissAction(dismiss: () -> Unit): PromptDialog {
        dismissAction = dismiss
        return this@PromptDialog
    }
    /**
     * Same as show with the given manager and tag.
     */
    fun showDialog(manager: FragmentManager,tag:String){
        this.show(manager,tag)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Darkens whatever is behind the dialog by 85 percent.
        dialog?.window?.attributes?.dimAmount = 0.85f
        requireView().findViewById<TitleTextView>(R.id.popContent).text = content
        requireView().findViewById<TitleTextView>(R.id.popOk).text = btStr
        requireView().findViewById<TitleTextView>(R.id.popOk).clickWithTrigger {
            // The ok callback runs first; dismiss then goes through onDismiss, so the dismiss
            // callback follows it.
            getOkAction()?.invoke()
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        content = arguments?.getString(getContentKey()).toString()
        btStr = arguments?.getString(getBtStrKey()).toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        dialog?.setCancelable(false)
        // Called after setCancelable(false), this lets a touch outside close the dialog. That path
        // runs the dismiss callback but not the ok callback.
        dialog?.setCanceledOnTouchOutside(true)
        window?.attributes = window?.attributes?.apply { gravity = Gravity.CENTER }
        val view = inflater.inflate(R.layout.prompt_dialog_layout, container, false)
        // A transparent window background lets the layout's own shape show, and the layout then
        // spans the full width at content height.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the dismiss callback before the base class finishes removing the fragment.
        dismissAction?.invoke()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
