package com.galvalin.policy.pages.login

import com.galvalin.policy.network.newversion.DesCallBack
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

internal class OauthSuccessConsumer(private val callback: DesCallBack<String>) : Consumer<ResponseBody> {
    /**
     * Passes t.string() to success, so the callback receives a String.
     */
    override fun accept(t: ResponseBody) {
        callback.success(t.string())
    }
}
