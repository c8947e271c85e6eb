package com.galvalin.policy.pages.scanresults

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import d.a.t.e_2

/**
 * Passes each successful result unchanged to callback.success and keeps no state.
 */
internal class BdEditSuccessConsumer(private val callback: DesCallBack<BdInfoVOSX>) :
    e_2<BdInfoVOSX> {
    override fun accept(t: BdInfoVOSX) {
        callback.success(t)
    }
}
