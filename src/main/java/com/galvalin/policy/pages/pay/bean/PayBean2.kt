package com.galvalin.policy.pages.pay.bean

//支付宝支付
data class PayBean2(
    var orderId:String = "",
    var payVal:AliPayBean = AliPayBean()
)
