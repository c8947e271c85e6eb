/*
 * Confirm action for the refund info dialog that runs the view model's call callback.
 */
package com.galvalin.policy.pages.vip

 class PayCallbackAction(private val listener: RefundInfoClickListener) : () -> Unit {
    override fun invoke() {
        listener.model.callbacks.call.invoke()
    }
}
