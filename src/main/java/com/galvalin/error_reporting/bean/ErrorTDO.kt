/*
 * An error report whose fields all have defaults; the shared instance is built under a lock, and
 * any caller can change it.
 */
package com.galvalin.error_reporting.bean

data class ErrorTDO(
    var skAppEvn: Int = 0,
    var err: HttpErrTDO = HttpErrTDO(),
    var content: String = ""
) {

    companion object {
        /**
         * One shared report, created on first use.
         */
        val instance: ErrorTDO by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ErrorTDO()
        }
    }

}
