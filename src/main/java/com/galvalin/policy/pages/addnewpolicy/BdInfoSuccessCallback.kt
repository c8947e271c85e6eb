/*
 * Adapts an RxJava success Consumer to a DesCallBack, passing each BdInfoVOSX from the edit
 * request unchanged to callback.success.
 */
package com.galvalin.policy.pages.addnewpolicy

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import io.reactivex.functions.Consumer

class BdInfoSuccessCallback(private val callback: DesCallBack<BdInfoVOSX>) : Consumer<BdInfoVOSX> {
    override fun accept(bdInfoVOSX: BdInfoVOSX) {
        callback.success(bdInfoVOSX)
    }


}
