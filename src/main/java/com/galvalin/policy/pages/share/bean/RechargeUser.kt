/*
 * Describes one entry of RebateVO's rechargeUsers, holding display fields plus its ChargeTime
 * list.
 */
package com.galvalin.policy.pages.share.bean

/**
 * All properties have defaults, so a no-argument constructor exists.
 */
data class RechargeUser(var chargeTimes: List<ChargeTime> = listOf(),
                        var headImg: String = "",
                        var id: String = "",
                        var name: String = "",
                        var position: String = "",
                        var vipType: Int = 0)
