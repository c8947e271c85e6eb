/*
 * Dialog fragment anchored to the bottom of the screen that shows a title and some content, with
 * an OK button that simply dismisses it. newInstance writes content, title and slf into the
 * arguments under the keys the companion exposes, and onAttach reads them back into fields.
 * onCreateView sets bottom gravity, a slide animation and a transparent, full-width window.
 * onActivityCreated fills the texts. When slf is true, it also reveals an extra row that dismisses
 * the dialog and then runs the callback given to setConfirmCallback.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.TitleTextView

class VipInfoDialog : DialogFragment() {
    /**
     * Returns this, so the call can be chained onto newInstance.
     */
    fun setConfirmCallback(d: () -> Unit): VipInfoDialog {
        this.confirmCallback = d
        return this
    }

    /**
     * Read-only view of the callback; it stays null until setConfirmCallback is called.
     */
    val keyConfirmCallback: (() -> Unit)?
        get() = confirmCallback

    companion object {
        private  val ARG_TITLE= "title"
        private  val ARG_CONTENT= "content"

        /**
         * slf defaults to false, which keeps the extra row hidden.
         */
        fun newInstance(content: String, title: String, slf:Boolean=false): VipInfoDialog {
            val vipInfoDialog = VipInfoDialog()
            vipInfoDialog.arguments = Bundle().apply {
                putString(keyContent, content)
                putString(keyTitle, title)
                putBoolean("slf",slf)
            }
            return vipInfoDialog
        }

        /**
         * Writer and reader both use these getters, so the argument keys cannot drift apart.
         */
        val keyTitle: String get() = ARG_TITLE
        val keyContent: String get() = ARG_CONTENT
    }

    private var confirmCallback: (() -> Unit)? = null
    /**
     * Assigned in onAttach, which runs before onActivityCreated reads them.
     */
    private lateinit var content: String
    private lateinit var title: String
    private var selfManaged = false


    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        requireView().findViewById<TitleTextView>(R.id.tvName).apply {
            text = title
        }
        requireView().findViewById<TextView>(R.id.tvInfo).apply {
            text = content
        }
        requireView().findViewById<TextView>(R.id.btOk).clickWithTrigger(){
            dismiss()
        }
        if(selfManaged) {
            requireView().findViewById<LinearLayout>(R.id.kf).apply {
                visibility = View.VISIBLE
                // Dismisses first; if no callback was set, the click only closes the dialog.
                clickWithTrigger {
                    dismiss()
                    confirmCallback?.invoke()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A missing key becomes the text "null" through toString.
        content = arguments?.getString(keyContent).toString()
        title = arguments?.getString(keyTitle).toString()
        // This defaults to false, unlike UpdateDialog's mustUpdate, which defaults to true.
        selfManaged = arguments!!.getBoolean("slf",false)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val window = dialog?.window
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(true)
        }
        window?.apply {
            // The modified attributes are assigned back so the window applies the gravity and
            // animation.
            attributes = attributes?.apply {
                gravity = Gravity.BOTTOM
                windowAnimations = R.style.BottomDialogAnimation
            }
        }
        val view = inflater.inflate(R.layout.dialog_who_view, viewGroup, false)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
