/*
 * Adapts an Rx success consumer to DesCallBack by forwarding each emitted VIP list unchanged to
 * its success method.
 */
package com.galvalin.policy.pages.vip

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.vip.bean.VipRsp
import io.reactivex.functions.Consumer

class SuccessConsumer(private val callback: DesCallBack<ArrayList<VipRsp>>) : Consumer<ArrayList<VipRsp>> {
    override fun accept(t: ArrayList<VipRsp>) {
        callback.success(t)
    }
}
