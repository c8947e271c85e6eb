/*
 * Holds WeChat Pay parameters as strings, each defaulting empty; PayBean1 carries one as payVal.
 */
package com.galvalin.policy.pages.pay.bean

data class WxPayBean(
    var appId:String = "",
    var nonceStr:String = "",
    var packageValue:String = "",
    var partnerId:String = "",
    var prepayId:String = "",
    var sign:String = "",
    var timeStamp:String = ""
)
