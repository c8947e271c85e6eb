/*
 * Holds one VIP record; no field has a default, so all are required.
 */
package com.galvalin.policy.pages.home.bean

data class VipBean(var QrCodeImg: String, var id: String, var totalNum: Int, var price: Double, var originalPrice: Double, var remark: String, var name: String, var vipType: Int, var baseNum: Int, var dayTime: Int)
