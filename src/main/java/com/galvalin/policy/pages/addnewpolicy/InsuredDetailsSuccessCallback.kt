/*
 * Adapts an RxJava success Consumer to a DesCallBack, handing each CustomerRsp from the insured
 * details request unchanged to callback.success.
 */
package com.galvalin.policy.pages.addnewpolicy

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import io.reactivex.functions.Consumer

class InsuredDetailsSuccessCallback(private val callback: DesCallBack<CustomerRsp>) :
    Consumer<CustomerRsp> {
    override fun accept(customerRsp: CustomerRsp) {
        callback.success(customerRsp)
    }
}
