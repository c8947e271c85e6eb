/*
 * Holds an address and its coordinate string as a mutable pair, both empty by default.
 */
package com.galvalin.policy.pages.addvisitrecord.bean

data class LocationBean(
        var address: String = "",//地址
        var localtion: String = ""//经纬度
)
