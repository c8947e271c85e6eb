/*
 * Shared RxJava error callback that discards any Throwable without reporting it.
 */
package com.galvalin.error_reporting.bean

import io.reactivex.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }

}
