/*
 * Adapts an RxJava success Consumer to a DesCallBack for the insured list. Kotlin's ArrayList is
 * an alias of java.util.ArrayList, so the received list is passed to callback.success as is.
 */
package com.galvalin.policy.pages.addnewpolicy

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import io.reactivex.functions.Consumer

class InsuredListSuccessCallback(
    private val callback: DesCallBack<java.util.ArrayList<Map<String, java.util.ArrayList<InsuredBean>>>>
) :
    Consumer<ArrayList<Map<String, ArrayList<InsuredBean>>>> {
    override fun accept(t: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
        callback.success(t)
    }

}
