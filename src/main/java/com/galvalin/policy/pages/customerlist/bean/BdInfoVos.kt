/*
 * Mutable record for one person: identity and contact strings, a list of BdInfoVOSX entries,
 * monthPremium amounts and a totalPremium.
 */
package com.galvalin.policy.pages.customerlist.bean

/**
 * Every property defaults to an empty string, empty list or zero, so the class can be built with
 * no arguments; sex and isContact accept any Int.
 */
data class BdInfoVos(var address: String = "",
                     var bdInfoVOS: List<BdInfoVOSX> = listOf(),
                     var birthday: String = "",
                     var headImg: String = "",
                     var idCard: String = "",
                     var insuredId: String = "",
                     var memberId: String = "",
                     var monthPremium: List<Double> = listOf(),
                     var name: String = "",
                     var phone: String = "",
                     var pyName: String = "",
                     var sex: Int = 0,
                     var totalPremium: Double = 0.0,
                     var isContact :Int = 0)
