/*
 * Acts as the error handler in subscribe, passing any Throwable from the edit request unchanged to
 * the callback's failed method.
 */
package com.galvalin.policy.pages.scanresults

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import io.reactivex.functions.Consumer

internal class BdEditErrorConsumer(
    private val callback: DesCallBack<BdInfoVOSX>
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callback.failed(t)
    }
}
