package com.galvalin.policy.ext

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores a click coming within [time] ms of the last accepted click on this
 * view; [block] gets the view with its own type.
 */
fun <T : View> T.clickWithTrigger(time: Long = 300, block: (T) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == null || now - lastClick!! >= time) {
            lastClick = now
            block(this)
        }
    }
}
