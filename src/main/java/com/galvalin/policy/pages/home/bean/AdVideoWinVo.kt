/*
 * Mutable data holder whose properties all default to zero or empty, except shareBusType, which
 * every construction must supply.
 */
package com.galvalin.policy.pages.home.bean

data class AdVideoWinVo(
    var advertVideoSettingId: Int = 0,
    var logType: Int = 0,
    var shareBusMsg: String = "",
    var shareBusRemainCount: Int = 0,
    var shareBusStatus: Int = 0,
    var winBusType: Int = 0,
    var winPrice: Double = 0.000000,
    var winPriceText: String = "",
    var winStatus: Int = 0,
    var shareBusType: Int
)
