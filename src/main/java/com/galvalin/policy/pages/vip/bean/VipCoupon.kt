/*
 * Holds one coupon as a mutable record with no logic, so callers must interpret each field.
 */
package com.galvalin.policy.pages.vip.bean

/**
 * Unlike PromotionData, prices here are Double; all defaults allow construction without arguments.
 */
data class VipCoupon(
    var couponActivityLogId: String = "",
    var couponTypeId: String = "",
    var createTime: Long = 0,
    var endTime: Long = 0,
    var iconUrl: String = "",
    var id: String = "",
    var name: String = "",
    var payPrice: Double = 0.0,
    var price: Double = 0.0,
    var remark: String = "",
    var startTime: Long = 0,
    var status: Int = 0,
    var type: Int = 0,
    var useTime: String = "",
    var userId: String = "",
    var vipSettingType: Int = 0
)
