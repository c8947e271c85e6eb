/*
 * Adapts an RxJava error Consumer to a DesCallBack, passing each Throwable from the edit request
 * unchanged to callback.failed.
 */
package com.galvalin.policy.pages.addnewpolicy

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import io.reactivex.functions.Consumer

class BdInfoErrorCallback(private val callback: DesCallBack<BdInfoVOSX>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        callback.failed(e)
    }

}
