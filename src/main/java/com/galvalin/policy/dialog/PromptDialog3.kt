/*
 * Shows a centered, dimmed, full-width dialog with a message and two buttons, each running its own
 * optional callback before dismissing. create stores the message and both labels in the arguments,
 * and onAttach copies them into fields. onCreateView inflates the two-button layout and sizes the
 * window, then onActivityCreated sets the texts and attaches the handlers. The callbacks are
 * public properties that can be assigned directly or through chaining setters, and a touch outside
 * closes the dialog without running either callback.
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
 *  Prompt dialog with a message and two buttons.
 */
class PromptDialog3:DialogFragment() {
    private lateinit var content: String
    private lateinit var btStr1: String
    private lateinit var btStr2: String
    /**
     * Read only when its button is tapped, so assigning it at any point before the tap is enough.
     */
    var firstAction: (() -> Unit)? = null
    var secondAction: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null

    companion object {
        private val contentKey = "content"
        private val btStr1Key = "btStr1"
        private val btStr2Key = "btStr2"
        fun getBtStr1Key() = btStr1Key
        fun getBtStr2Key() = btStr2Key
        fun getContentKey() = contentKey
        fun create(content: String,btStr1:String,btStr2:String) : PromptDialog3 {
            val fragment = PromptDialog3()
            val bundle = Bundle()
            bundle.putString(getContentKey(), content)
            bundle.putString(getBtStr1Key(), btStr1)
            bundle.putString(getBtStr2Key(), btStr2)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Passing null clears the action, so the first button then only dismisses; returns the dialog
     * so calls can be chained after create.
     */
    fun setFirstAction(action: (() -> Unit)?): PromptDialog3 {
        firstAction = action
        return this@PromptDialog3
    }



    fun setSecondAction(action: (() -> Unit)?): PromptDialog3 {
        secondAction = action
        return this@PromptDialog3
    }

    /**
     * Same as show with the given manager and tag.
     */
    fun showDialog(manager: FragmentManager,tag:String){
        this.show(manager,tag)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Darkens the screen behind the dialog by 85 percent.
        dialog?.window?.attributes?.dimAmount = 0.85f
        requireView().findViewById<TitleTextView>(R.id.popContent).text = content
        requireView().findViewById<TitleTextView>(R.id.popOk).text = btStr1
        // The first label and action belong to popOk; the action runs before dismiss.
        requireView().findViewById<TitleTextView>(R.id.popOk).clickWithTrigger {
            firstAction?.invoke()
            dismiss()
        }

        requireView().findViewById<TitleTextView>(R.id.popCancel).text = btStr2
        // The second label and action belong to popCancel, handled the same way as the first
        // button.
        requireView().findViewById<TitleTextView>(R.id.popCancel).clickWithTrigger {
            secondAction?.invoke()
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each missing argument becomes the text "null" because toString is called on a nullable
        // String.
        content = arguments?.getString(getContentKey()).toString()
        btStr1 = arguments?.getString(getBtStr1Key()).toString()
        btStr2 = arguments?.getString(getBtStr2Key()).toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        dialog?.setCancelable(false)
        // Called after setCancelable(false), this lets a touch outside close the dialog without
        // either button callback.
        dialog?.setCanceledOnTouchOutside(true)
        window?.attributes = window?.attributes?.apply { gravity = Gravity.CENTER }
        // This layout must hold popContent, popOk and popCancel, because onActivityCreated looks
        // up all three by id.
        val view = inflater.inflate(R.layout.prompt_dialog2_layout, container, false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the dismiss callback before the base class finishes closing.
        dismissAction?.invoke()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
