/*
 * Adapts an RxJava error consumer to a DesCallBack by passing each Throwable to failed.
 */
package com.galvalin.policy.pages.login

import com.galvalin.policy.network.newversion.DesCallBack
import io.reactivex.functions.Consumer

internal class OauthErrorConsumer(private val callback: DesCallBack<String>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callback.failed(t)
    }
}
