/*
 * Full-screen dialog that shows a scanned string and offers two choices, each running its own
 * callback and then closing. Sizing, layout inflation, the left shifts of three labels and both
 * click handlers are all set up once at construction. Because the content view exists from then
 * on, showScanInfo can set the text before the first show. onCreate attaches that prepared view
 * and installs KeyBlocker, so outside touches and every key, back included, are ignored.
 */
package com.galvalin.policy.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvalin.policy.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class CheckTheScanInformation constructor(
    context: Context,
    activity: Activity,
    click1:()->Unit,
    click2:()->Unit
) : Dialog(context, R.style.Dialog_Fullscreen) {
    private val mActivity: Activity = activity
    private val layoutParams: ViewGroup.LayoutParams
    private val contentView: View

    fun showScanInfo(string: String){
        contentView.findViewById<TextView>(R.id.tv_scan_str).apply {
            text=string
        }
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView, layoutParams)
        this.setCanceledOnTouchOutside(false)
        this.setOnKeyListener(KeyBlocker)
    }

    init {
        val manager = mActivity.windowManager
        val display = manager.defaultDisplay
        // The display's full width and height become the layout params, so the dialog covers the
        // whole screen.
        val width = display.width
        val height = display.height
        layoutParams =
            ViewGroup.LayoutParams(width, height)
        contentView =
            LayoutInflater.from(context).inflate(R.layout.layout_scan_info, null)

        contentView.findViewById<TextView>(R.id.tv_scan_input).apply {
            translationX=(-context.resources.getDimension(R.dimen.ve_44dp))
        }

        contentView.findViewById<TextView>(R.id.tv_scan_jc).apply {
            translationX=(-context.resources.getDimension(R.dimen.ve_44dp))
        }

        contentView.findViewById<TextView>(R.id.tv_cancel).apply {
            translationX=(-context.resources.getDimension(R.dimen.ve_62dp))
        }

        // The callback runs before dismiss, so it executes while the dialog is still showing.
        contentView.findViewById<View>(R.id.tv_scan_input).onClick {
            click1()
            dismiss()
        }

        contentView.findViewById<View>(R.id.tv_scan_jc).onClick {
            click2()
            dismiss()
        }

    }
}
