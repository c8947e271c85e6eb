package com.galvalin.error_reporting.bean

import d.a.t.e_2

/**
 * Discards the response; the upload result is never inspected.
 */
object EmptySuccessConsumer : e_2<String> {
    override fun accept(t: String?) {

    }
}
