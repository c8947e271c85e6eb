/*
 * Mutable record of one HTTP call, every field a String defaulting to empty.
 */
package com.galvalin.error_reporting.bean

data class HttpErrTDO(
    var httpCode: String = "",
    var httpUrl: String = "",
    var httpParam: String = "",
    var httpMethod: String = "",
    var httpDuration: String = "",
    var httpException: String = ""
)
