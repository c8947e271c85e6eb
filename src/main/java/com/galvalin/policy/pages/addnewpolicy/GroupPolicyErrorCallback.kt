/*
 * Adapts an RxJava error Consumer to a DesCallBack for the group policy list, passing each
 * Throwable unchanged to callback.failed.
 */
package com.galvalin.policy.pages.addnewpolicy

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewpolicy.bean.GPRsp
import io.reactivex.functions.Consumer

class GroupPolicyErrorCallback(private val callback: DesCallBack<java.util.ArrayList<GPRsp>>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        callback.failed(e)
    }

}
