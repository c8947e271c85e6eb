/*
 * Shows a centred, full-width dialog at the end of a first scan, which the user can leave only
 * through its two buttons, because touching outside, cancelling and the back key are all blocked.
 * Once the activity exists, an image is loaded into iv_jiancha with Glide. Button c1 only
 * dismisses, while c2 runs the confirm callback and then dismisses. Callers create it with
 * newInstance, chain setConfirmCallback, then show it.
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
import kotlinx.android.synthetic.main.scan_first_finish.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 首次扫描：扫描完成侍夹
 */
class FirstScanFinishDialog : DialogFragment() {

    /**
     * Kept only in this field and not in the arguments, so it must be set again if the framework
     * recreates the fragment.
     */
    private var confirmCallback: (() -> Unit)? = null

    fun getConfirmCallback(): (() -> Unit)? {
        return confirmCallback
    }

    fun setConfirmCallback(confirmCallback: (() -> Unit)?): FirstScanFinishDialog {
        this.confirmCallback = confirmCallback
        return this
    }

    companion object {
        fun newInstance(): FirstScanFinishDialog {
            val fragment = FirstScanFinishDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // FirstScanBackKeyListener returns true for KEYCODE_BACK, which consumes that key, and
        // returns false for every other key.
        dialog?.setOnKeyListener(FirstScanBackKeyListener)
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        window?.attributes = params
        val view = inflater.inflate(R.layout.scan_first_finish, container, false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f
        // activity!! throws if the fragment has no activity at this point.
        GlideApp.with(activity!!).load(R.drawable.iv_jiancha).into(iv_jiancha)
        c1.apply {
            onClick {
                dismiss()
            }
        }
        c2.onClick {
            confirmCallback?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var dismissCallback: (() -> Unit)? = null

}
