// Stand-in for the MVVM base library cn.solreza.mvvmbath (unpublished): the click adapter that bindings call.
package cn.solreza.mvvmbath.binding.viewadapter.view

import android.view.View
import cn.solreza.mvvmbath.binding.command.BindingCommand

private const val CLICK_INTERVAL = 1000L

/** Runs the command on a click; with isThrottleFirst, clicks within a second of the last one are dropped. */
fun onClickCommand(view: View, clickCommand: BindingCommand<*>?, isThrottleFirst: Boolean) {
    if (clickCommand == null) {
        view.setOnClickListener(null)
        return
    }
    var lastClick = 0L
    view.setOnClickListener {
        val now = System.currentTimeMillis()
        if (isThrottleFirst && lastClick != 0L && now - lastClick < CLICK_INTERVAL) {
            return@setOnClickListener
        }
        lastClick = now
        clickCommand.execute()
    }
}
