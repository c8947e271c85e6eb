/*
 * Adapts an Rx error consumer to DesCallBack by passing each received Throwable unchanged to its
 * failed method.
 */
package com.galvalin.policy.pages.vip

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.vip.bean.VipRsp
import io.reactivex.functions.Consumer

class FailureConsumer (private val callback: DesCallBack<ArrayList<VipRsp>>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callback.failed(t)
    }
}
