/*
 * Carries one VIP plan's identifiers, current and original price, counts, day length and image
 * reference as a mutable data class.
 */
package com.galvalin.policy.pages.home.bean

data class VipSetting(var id:String, var totalNum:Int, var subName:String, var price:Double, var originalPrice:Double, var remark:String, var name:String, var qrCodeImg:String, var vipType:Int, var baseNum:Int, var dayTime:Int) {

}
