/*
 * Builds a full-screen, focusable popup that shows the number passed in at construction; for
 * example, 3 is written as "3" into tv_number. All setup runs in init, so callers only construct
 * the popup and call showAt.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.galvalin.policy.R

class PaySuccessPopup(context: Context, number: Int) : PopupWindow() {
    private val view: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_paysuccess, null)

    init {
        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        // 设置PopupWindow可以获得焦点，默认为不能获得焦点
        // 设置后，点击事件只能被PopupWindow消费，而无法穿透
        isFocusable = true
        isOutsideTouchable = true
        update()
        animationStyle = R.style.popupwindow
        val tv_number = view.findViewById<TextView>(R.id.tv_number)
        tv_number.text = number.toString()
    }

    fun showAt(view: View) {
        // The popup is placed in the window of the given anchor view, at x 0 and y 17 with no
        // gravity.
        showAtLocation(view, Gravity.NO_GRAVITY, 0, 17)
    }
}
