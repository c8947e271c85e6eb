/*
 * Shows up to four company names from an E113Bean as tappable text views in a full-screen modal
 * dialog. Tapping one passes that company's companyId and companyName to clickBt2 and then
 * dismisses the dialog. All views are filled in onCreate, so nothing is populated until the dialog
 * is first shown. Key events are consumed and outside touches do not cancel, so the user cannot
 * close the dialog with the back key or by tapping outside.
 */
package com.galvalin.policy.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvalin.policy.R
import com.galvalin.policy.pages.scan.bean.E113Bean
import org.jetbrains.anko.sdk27.coroutines.onClick

class CompanyListDialog(
    private val context: Context,
    private val activity: Activity,
    private val ebean: E113Bean,
    val clickBt2: (id: String, name: String) -> Unit
) : Dialog(context, R.style.AlertDialogStyle, ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is sized to the full display width and height in pixels, read from the
        // activity's window, so the layout covers the screen.
        val mDisplay = activity.windowManager.defaultDisplay
        val dw = mDisplay.width
        val dh = mDisplay.height
        val layoutParams = ViewGroup.LayoutParams(dw, dh)
        setContentView(
            LayoutInflater.from(context).inflate(R.layout.dialog_company_list_layout, null),
            layoutParams
        )
        setCanceledOnTouchOutside(false)
        // Returning true for every key, including back, stops the keys from cancelling the dialog.
        setOnKeyListener(ConsumeKeyListener)
        // The list index picks the slot: entries 0 to 3 fill c1 to c4 in order, and any entry past
        // index 3 matches no branch and is not shown. For example, with three companies c1 to c3
        // are filled and made visible, while c4 keeps the visibility set in the layout.
        ebean.data.forEachIndexed { i, dataBean ->
            when (i) {
                0 -> {
                    findViewById<TextView>(R.id.c1).apply {
                        visibility = View.VISIBLE
                        text = dataBean.companyName
                        // Each listener captures its own dataBean. The callback therefore receives
                        // the tapped company's id and name before the dialog is dismissed.
                        onClick {
                            clickBt2.invoke(dataBean.companyId, dataBean.companyName)
                            dismiss()
                        }
                    }
                }
                1 -> {
                    findViewById<TextView>(R.id.c2).apply {
                        visibility = View.VISIBLE
                        text = dataBean.companyName
                        onClick {
                            clickBt2.invoke(dataBean.companyId, dataBean.companyName)
                            dismiss()
                        }
                    }
                }
                2 -> {
                    findViewById<TextView>(R.id.c3).apply {
                        visibility = View.VISIBLE
                        text = dataBean.companyName
                        onClick {
                            clickBt2.invoke(dataBean.companyId, dataBean.companyName)
                            dismiss()
                        }
                    }
                }
                3 -> {
                    findViewById<TextView>(R.id.c4).apply {
                        visibility = View.VISIBLE
                        text = dataBean.companyName
                        onClick {
                            clickBt2.invoke(dataBean.companyId, dataBean.companyName)
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * This is a single stateless listener shared by every instance. Answering true marks every key
     * event as handled.
     */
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
