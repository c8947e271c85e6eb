/*
 * Pairs a Coupon with a name; both have defaults, allowing no-argument construction.
 */
package com.galvalin.policy.pages.vip.bean

import com.galvalin.policy.pages.coupons.bean.Coupon

data class WebToVip(var custom: Coupon = Coupon(),var name: String = "")
