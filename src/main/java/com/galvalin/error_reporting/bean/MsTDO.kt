/*
 * Keeps one shared page-tracking record: reset clears page and click fields and stamps a new start
 * time, then upload, if pageId is set, stamps the end time and posts the record as a one-element
 * JSON array on the IO scheduler, ignoring the result.
 */
package com.galvalin.error_reporting.bean

import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.ApiClients
import io.reactivex.schedulers.Schedulers
import java.util.Date

data class MsTDO(
    var appname: String = "bdzg-xw-log",
    var env: String = "dev",
    var packageName: String = "com.galvalin.policy",
    var version: String = "0.0.1",
    var device: Int = 2,
    var eventType: Int = 1,
    var deviceId: String = "",
    var userId: String = "",
    var userName: String = "",
    var userPhone: String = "",
    var userIsVip: Int = 0,
    var userCreateTime: Long = 0,
    var userLastLoginTime: Long = 0,
    var userOrgan: String = "",
    var userCity: String = "",
    var isBindPhone: Int = 0,
    var pageName: String = "",
    var pageId: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var clickName: String = "",
    var clickTime: Long = 0
) {

    fun reset() {
        pageId = ""
        startTime = 0
        endTime = 0
        clickName = ""
        clickTime = 0
        pageName = ""
        // Overrides the zero assigned above, so the start time is always the reset moment.
        startTime = Date().time
    }

    // Sends the current page record only when a page is being tracked
    fun upload() {
        if (pageId.isNotEmpty()) {
            endTime = Date().time
            ApiClients.logService.applog(GsonUtils.toJson(arrayOf(this)))
                .subscribeOn(Schedulers.io()).subscribe(EmptySuccessConsumer, ErrorConsumer)
        }
    }

    companion object {
        /**
         * Created once on first access, guarded by a lock, and shared by all callers.
         */
        val instance: MsTDO by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MsTDO()
        }
    }

}
