/*
 * Shows a full-width dialog anchored to the bottom of the screen with two tap targets, `zishi` and
 * `fankui`, plus an image. Each tap runs the matching caller-supplied lambda and then dismisses
 * the dialog. Callers create it with `newInstance` and chain `setListeners` before showing it.
 * `onCreateView` sets up the window's position, animation and size. `onActivityCreated` then dims
 * the background, wires the clicks and loads the image.
 */
package com.galvalin.policy.dialog

import android.content.Context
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
import kotlinx.android.synthetic.main.dialog_not_satisfited.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class NotSatisfiedDialog : DialogFragment() {

    /**
     * Stays null until `setListeners` is called; a null listener is skipped, but the tap still
     * dismisses.
     */
    var zishiClickListener: (() -> Unit)? = null
        private set
    var fankuiClickListener: (() -> Unit)? = null
        private set

    /**
     * Returns the same dialog so it can be chained after `newInstance()`.
     */
    fun setListeners(
        zishiClick: () -> Unit,
        fankuiClick: () -> Unit
    ): NotSatisfiedDialog {
        this.zishiClickListener = zishiClick
        this.fankuiClickListener = fankuiClick
        return this
    }

    companion object {
        fun newInstance(): NotSatisfiedDialog {
            val fragment = NotSatisfiedDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    /**
     * This runs after `onCreateView`, so the synthetic references `zishi`, `fankui` and `pic`
     * resolve against the inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.dimAmount = 0.85f

        // The callback runs before `dismiss()`, so it sees the dialog still attached.
        zishi.onClick {
            zishiClickListener?.invoke()
            dismiss()
        }

        fankui.onClick {
            fankuiClickListener?.invoke()
            dismiss()
        }

        // `activity!!` throws if the fragment is no longer attached to an activity.
        GlideApp.with(activity!!)
            .load(R.mipmap.si_yi_jian_jing_gao)
            .into(pic)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window


        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)

        // `BOTTOM` gravity pins the window to the screen bottom, and `AnimBottom` supplies its
        // enter and exit animation; assigning back to `window.attributes` applies both.
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.run {

            gravity = Gravity.BOTTOM
            windowAnimations = R.style.AnimBottom
        }
        window?.attributes = params

        // `attachToRoot` is false because `DialogFragment` places the returned view into the
        // dialog itself.
        val view: View = inflater.inflate(R.layout.dialog_not_satisfited, container, false);

        // The transparent window background lets the layout's own shape show, and `MATCH_PARENT` ×
        // `WRAP_CONTENT` spans the full width at content height.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
