/*
 * Posted by RefundInfoClickListener to set the shared click flag back to true one second later.
 */
package com.galvalin.policy.pages.vip

 class ResetClickRunnable(private val listener: RefundInfoClickListener) : Runnable {
    override fun run() {
        listener.model.clickEnabled = true
    }
}
