/*
 * Shared RxJava success callback that discards each emitted String result.
 */
package com.galvalin.error_reporting.bean

import io.reactivex.functions.Consumer

object EmptySuccessConsumer : Consumer<String> {
    override fun accept(t: String?) {

    }
}
