/*
 * Acts as the success handler in subscribe, passing each BdInfoVOSX from the edit request
 * unchanged to the callback's success method.
 */
package com.galvalin.policy.pages.scanresults

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import io.reactivex.functions.Consumer

internal class BdEditSuccessConsumer(private val callback: DesCallBack<BdInfoVOSX>) :
    Consumer<BdInfoVOSX> {
    override fun accept(t: BdInfoVOSX) {
        callback.success(t)
    }
}
