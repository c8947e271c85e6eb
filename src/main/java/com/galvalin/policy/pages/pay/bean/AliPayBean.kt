/*
 * Mutable holder for payment response fields; every field defaults to an empty string or false, so
 * it can be constructed with no arguments.
 */
package com.galvalin.policy.pages.pay.bean

data class AliPayBean(
    var body: String = "",
    var code: String = "",
    var errorCode: String = "",
    var merchantOrderNo: String = "",
    var msg: String = "",
    var outTradeNo: String = "",
    var params: String = "",
    var sellerId: String = "",
    var subCode: String = "",
    var subMsg: String = "",
    var success: Boolean = false,
    var totalAmount: String = "",
    var tradeNo: String = ""
)
