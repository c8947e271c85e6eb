package com.galvalin.error_reporting

import com.galvalin.error_reporting.bean.EmptySuccessConsumer
import com.galvalin.error_reporting.bean.ErrorConsumer
import io.reactivex.schedulers.Schedulers

object ErrorReporter {

    /**
     * Sends the report in the background; a report that cannot be sent is dropped, never thrown.
     */
    fun report(json: String) {
        try {
            ApiClients.logService.errlog(json)
                .subscribeOn(Schedulers.io()).subscribe(EmptySuccessConsumer, ErrorConsumer)
        } catch (e: Exception) {
        }
    }
}
