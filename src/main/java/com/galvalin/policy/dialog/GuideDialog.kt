/*
 * Shows a bottom-anchored, full-width guide sheet that touching outside, cancelling and the back
 * key cannot close, so it closes only when lv1 is clicked. onCreateView sets up the window and
 * inflates the layout. onActivityCreated then makes lv1 visible, wires its click to dismiss() and
 * loads the guide image with Glide, which is bound to this fragment's lifecycle.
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
import androidx.fragment.app.DialogFragment
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import kotlinx.android.synthetic.main.dialog_guide.*

class GuideDialog : DialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // GuideBackKeyListener returns true only for KEYCODE_BACK, so that key is consumed and
        // every other key passes through.
        dialog?.setOnKeyListener(GuideBackKeyListener)
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
        val view = inflater.inflate(R.layout.dialog_guide, container, false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return view
    }

    // Runs the stored callback on each dismissal, before the framework's own dismiss handling.
    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f
        lv1.apply {
            // Set visible here whatever the layout's initial visibility is.
            visibility = View.VISIBLE
            clickWithTrigger {
                dismiss()
            }
        }
        GlideApp.with(this).load(R.drawable.guidetv1).into(guidetv1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var dismissCallback: (() -> Unit)? = null
}
