/*
 * Holds one promotion's fields as a plain mutable record with no logic of its own.
 */
package com.galvalin.policy.pages.vip.bean

/**
 * Every property has a default, so an instance can be created without arguments.
 */
data class PromotionData(
    var applePayId: String = "",
    var createTime: Long = 0,
    var endTime: Long = 0,
    var id: String = "",
    var joinTimes: Int = 0,
    var name: String = "",
    var price: Int = 0,
    var remark: String = "",
    var settingType: Int = 0,
    var startTime: Long = 0,
    var type: Int = 0,
    var useCoupon: Int = 0
)
