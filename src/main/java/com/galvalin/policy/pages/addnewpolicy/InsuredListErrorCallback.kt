/*
 * Adapts an RxJava error Consumer to a DesCallBack, passing each Throwable from the insured list
 * request unchanged to callback.failed.
 */
package com.galvalin.policy.pages.addnewpolicy

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import io.reactivex.functions.Consumer

class InsuredListErrorCallback(private val callback: DesCallBack<java.util.ArrayList<Map<String, java.util.ArrayList<InsuredBean>>>>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        callback.failed(e)
    }

}
