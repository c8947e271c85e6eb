/*
 * A bottom sheet offering share targets. Tapping one reports its type code, 1 to 3 as documented
 * on setShareListener, and then closes the sheet. newInstance stores two flags in the arguments,
 * onAttach reads them back, and onActivityCreated wires the taps and reveals the optional targets.
 * Create it through newInstance, because requireArguments throws when no arguments are set.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger

class ShareDialog : DialogFragment() {

    /**
     * These true defaults are replaced in onAttach, and each becomes false when its key is absent.
     */
    private var showPyq = true
    private var showWeibo = true

    var shareListener: ((Int) -> Unit)? = null

    /**
     * type  1 微信好友  2朋友圈  3微博
     */
    fun setShareListener(listener: (type: Int) -> Unit): ShareDialog {
        // Returns this so the call can be chained after newInstance.
        this.shareListener = listener
        return this
    }

    companion object {
        fun newInstance(showPyq: Boolean, showWeibo: Boolean): ShareDialog {
            return ShareDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("pyq", showPyq)
                    putBoolean("wb", showWeibo)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        val params = dialog?.window?.attributes
        params?.dimAmount = .85f

        // b1 is always wired, and its visibility comes only from the layout.
        requireView().findViewById<LinearLayout>(R.id.b1).clickWithTrigger {
            shareListener?.invoke(1)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.b2).clickWithTrigger {
            shareListener?.invoke(2)
            dismiss()
        }

        // Closing reports nothing to the listener.
        requireView().findViewById<ImageView>(R.id.close).clickWithTrigger {
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.b3).clickWithTrigger {
            shareListener?.invoke(3)
            dismiss()
        }

        // These checks only make b2 and b3 visible. A false flag leaves the view with whatever
        // visibility the layout gives it.
        if (showPyq){
            requireView().findViewById<LinearLayout>(R.id.b2).visibility = View.VISIBLE
        }
        if (showWeibo){
            requireView().findViewById<LinearLayout>(R.id.b3).visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The keys must match those written in newInstance, or the flags silently fall back to
        // false.
        showPyq = requireArguments().getBoolean("pyq",false)
        showWeibo = requireArguments().getBoolean("wb",false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)

        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = 2131951815
        // The attributes are pushed back only when both the window and its attributes exist.
        if (window != null && params != null) {
            window.attributes = params
        }

        val view = inflater.inflate(R.layout.dialog_newshare, container, false)
        // A transparent background and full-width, content-height layout leave the sheet's own
        // shape visible at the bottom edge.
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
