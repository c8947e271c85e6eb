/*
 * Holds one named parameter value with device fields, all defaulting to empty or zero.
 */
package com.galvalin.policy.pages.home.bean

data class OcrParam(
    var deviceName: String = "",
    var deviceType: Int = 0,
    var id: String = "",
    var paramName: String = "",
    var paramVal: String = ""
)
