/*
 * Adapts an RxJava success Consumer to a DesCallBack, handing each GPRsp list from the group
 * request unchanged to callback.success.
 */
package com.galvalin.policy.pages.addnewpolicy

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewpolicy.bean.GPRsp
import io.reactivex.functions.Consumer

class GroupPolicySuccessCallback(private val callback: DesCallBack<java.util.ArrayList<GPRsp>>) :
    Consumer<java.util.ArrayList<GPRsp>> {
    override fun accept(t: java.util.ArrayList<GPRsp>) {
        callback.success(t)
    }
}
