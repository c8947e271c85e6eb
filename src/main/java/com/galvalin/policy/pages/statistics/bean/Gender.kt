/*
 * One entry of genderList in StatistRsp; every field has a default, so construction needs no
 * arguments.
 */
package com.galvalin.policy.pages.statistics.bean

data class Gender(
    var count: Int = 0,
    var headImg: String = "",
    var id: String = "",
    var name: String = "",
    var other: Boolean = false,
    var percent: Double = 0.0,
    var value: Int = 0
)
