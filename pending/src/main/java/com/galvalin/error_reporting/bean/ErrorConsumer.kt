package com.galvalin.error_reporting.bean

import d.a.t.e_2

/**
 * Receives upload errors and drops them without logging or retry.
 */
object ErrorConsumer : e_2<Throwable> {
    override fun accept(t: Throwable?) {

    }

}
