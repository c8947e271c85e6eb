/*
 * Builds a full-screen modal dialog with a Glide-loaded background image and three text buttons.
 * Their labels and click actions come from the constructor. Views are inflated and wired in init,
 * and onCreate only attaches the prepared view, so labels and handlers are in place before the
 * dialog is first shown. Only the middle button dismisses the dialog itself; the first and third
 * run their action and leave the dialog open unless that action closes it.
 */
package com.galvalin.policy.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.galvalin.policy.R
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.sdk27.coroutines.onClick

class ThreeButtonDialog(
    private val context: Context,
    private val activity:Activity,
    bt0Str: String,
    bt1Str: String,
    bt2Str: String,
    click1: () -> Unit,
    click2: () -> Unit,
    click3: () -> Unit,
    flags:Int,
) : Dialog(context, R.style.AlertDialogStyle) {
    private val view: View
    private val layoutParams: ViewGroup.LayoutParams

    init {
        val mDisplay = activity.windowManager.defaultDisplay
        val dw = mDisplay.width
        val dh = mDisplay.height
        // The full display size in pixels is applied in onCreate, when the view is attached.
        layoutParams = ViewGroup.LayoutParams(dw, dh)
        view = LayoutInflater.from(context).inflate(R.layout.dlg_three_btn_layout, null)
        val iv_hbg = view.findViewById<ImageView>(R.id.iv_hbg)
        GlideApp.with(context).load(R.drawable.splash_bg).into(iv_hbg)
        val bt0 = view.findViewById<TextView>(R.id.bt0)
        bt0.text = bt0Str
        val bt1 = view.findViewById<TextView>(R.id.bt1)
        bt1.text = bt1Str
        val bt2 = view.findViewById<TextView>(R.id.bt2)
        bt2.text = bt2Str


        bt0.onClick {
            disposable?.dispose()
            click1.invoke()

        }
        bt1.onClick {
            disposable?.dispose()
            click2.invoke()
            dismiss()
        }
        bt2.onClick {
            disposable?.dispose()
            click3.invoke()

        }
        // Assigning flags replaces all of the paint's existing flags with the underline flag
        // alone. That is why anti-aliasing is switched back on in the next line.
        bt2.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        bt2.paint.isAntiAlias = true //抗锯齿
    }

    val disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view, layoutParams)
        setCanceledOnTouchOutside(false)
        // All keys, back included, are consumed. With outside touches also off, the user cannot
        // cancel the dialog.
        setOnKeyListener(ConsumeKeyListener)
    }

    object ConsumeKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(
            dialog: DialogInterface?,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {
            return true
        }
    }
}
