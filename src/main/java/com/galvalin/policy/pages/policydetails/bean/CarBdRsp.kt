/*
 * Groups CarBdInfo entries with a list of Double months values and a Double total, defaulting to
 * empty lists and zero.
 */
package com.galvalin.policy.pages.policydetails.bean

data class CarBdRsp(
    var carBdInfos: List<CarBdInfo> = listOf(),
    var months: List<Double> = listOf(),
    var total: Double = 0.0
)
