package com.galvalin.policy.pages.pay.bean

//微信支付
data class PayBean1(
    var orderId:String = "",
    var payVal:WxPayBean = WxPayBean()
)
