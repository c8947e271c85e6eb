/*
 * Bundles the age, gender, type and other entry lists with two integers; every list defaults to an
 * empty list rather than null.
 */
package com.galvalin.policy.pages.statistics.bean

data class StatistRsp(
    var ageList: List<Age> = listOf(),
    var bbrBdList: List<BbrBd> = listOf(),
    var bbrBfList: List<BbrBf> = listOf(),
    var bdCount: Int = 0,
    var cmpList: List<Cmp> = listOf(),
    var genderList: List<Gender> = listOf(),
    var index: Int = 0,
    var typeList: List<Type> = listOf()
)
