/*
 * Handles a tap on the refund info icon. It locks the view model's shared clickEnabled flag and
 * shows an info dialog whose confirm action runs callbacks.call.
 */
package com.galvalin.policy.pages.vip

import android.os.Handler
import android.widget.ImageView
import com.galvalin.policy.dialog.VipInfoDialog

 class RefundInfoClickListener(val model: VipViewModel) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        if (model.clickEnabled) {

            model.clickEnabled = false
            // ResetClickRunnable sets clickEnabled back to true after 1000 ms, ending the lock.
            Handler().postDelayed(ResetClickRunnable(this), 1000)
            model.showDialog?.invoke(VipInfoDialog
                    .newInstance("20天无理由退款，如需退款请联系客服\n注：使用苹果手机充值的用户退费时需扣除30%的手续费", "产品20天犹豫期", true)
                    .apply {
                        setConfirmCallback(PayCallbackAction(this@RefundInfoClickListener))
                    }, "info")
        }
    }
}
