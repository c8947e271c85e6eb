/*
 * Holds one VIP plan's data: prices, coupons, an optional promotion and a selected flag. Every
 * field has a default value, so an instance can be built with no arguments and filled in later.
 */
package com.galvalin.policy.pages.vip.bean

import com.galvalin.policy.utilcode.util.DigitalUtils

data class VipRsp(var dayTime: Int=0,
                  var id: String="",
                  var iosProductId: String="",
                  var name: String="",
                  var originalPrice: Double=0.0,
                  var price : Double=0.0,
                  var remark: String="",
                  var settingType: Int=0,
                  var subName: String="",
                  var totalNum: Int=0,
                  var vipType: Int=0,
                  var selected: Boolean=false,//默认不选中
                  var couponList : ArrayList<VipCoupon> = arrayListOf(),
                  var promotionType : Int = 0,
                  var promotionData : PromotionData?=null
) {
    /**
     * Both price strings are getters that are recomputed on each read, so they follow later
     * changes to the price fields.
     */
    val originaPriceStr : String get() = "¥${DigitalUtils.decimalFormat2point(originalPrice)}"
    val priceStr : String get() = "¥${DigitalUtils.decimalFormat2point(price)}"
}
