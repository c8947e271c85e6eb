/*
 * A centered guide overlay that always shows the same panel, lv5 from the dialog_guide layout. It
 * takes no type argument, so newInstance attaches only an empty bundle. The window is made
 * transparent and full width and the background is dimmed. The back key and outside touches are
 * blocked, so tapping the panel is the only way to close it.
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
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger

/**
 * 指引弹窗
 */
class GuideDialog3 : DialogFragment() {

    companion object {
        fun newInstance(): GuideDialog3 {
            val fragment =
                GuideDialog3()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 消失回调
     */
    private var dismissCallback: (() -> Unit)? = null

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
        dialog?.setCanceledOnTouchOutside(false)
        //按返回键
        dialog?.setOnKeyListener(BackKeyListener.instance)
        val params = window?.attributes
        // Center gravity, unlike the top placement GuideDialog2 uses with the same layout.
        params?.gravity = Gravity.CENTER
        window?.attributes = params

        val view =
            inflater.inflate(R.layout.dialog_guide, container, false)
        // Clearing the default dialog background lets the panel's own drawing fill the full-width
        // window.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Dims the content behind the dialog to 85% while the guide is shown.
        dialog?.window?.attributes?.dimAmount = 0.85f

            // lv5 starts hidden in the shared layout; showing it and loading images into guidetv22
            // and bt1 produces this dialog's only screen, and tapping anywhere on it dismisses.
            val lv5 = view!!.findViewById<LinearLayout>(R.id.lv5)
            lv5.visibility = View.VISIBLE
            lv5.clickWithTrigger { dismiss() }
            GlideApp.with(this).load(2131231109).into(view!!.findViewById<ImageView>(R.id.guidetv22))
            GlideApp.with(this).load(2131230898).into(view!!.findViewById<ImageView>(R.id.bt1))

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
            // Swallows only the back key; other keys fall through with false.
            return keyCode == KeyEvent.KEYCODE_BACK
        }

        companion object {
            val instance = BackKeyListener()
        }
    }

}
