/*
 * Adapts an RxJava error Consumer to a DesCallBack, passing each Throwable from the insured
 * details request unchanged to callback.failed.
 */
package com.galvalin.policy.pages.addnewpolicy

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import io.reactivex.functions.Consumer

class InsuredDetailsErrorCallback(private val callback: DesCallBack<CustomerRsp>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        callback.failed(e)
    }
}
