/*
 * Groups a coupon list with a separate price and id.
 */
package com.galvalin.policy.pages.pay.bean

import java.util.ArrayList

data class CouponMap(
    var couponList: ArrayList<Coupon> = arrayListOf(),
    var couponPrice: Double = 0.0,
    var couponId: String = ""
)
