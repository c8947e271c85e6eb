/*
 * Holds one product's data: prices as Double; amount, years, payment and type fields as String;
 * and a list of ProductInterestVOS.
 */
package com.galvalin.policy.pages.policylist.bean

/**
 * Every property has a default, so the class can be built with no arguments and unset fields stay
 * empty or zero.
 */
data class BdProductVOS(
    var bdInfoId: String = "",
    var effectiveStandardPrice: Double = 0.0,
    var id: String = "",
    var insuredAmount: String = "",
    var insuredYears: String = "",
    var name: String = "",
    var paymentType: String = "",
    var paymentYears: String = "",
    var productDictionaryId: String = "",
    var productInterestVOS: List<ProductInterestVOS> = listOf(),
    var productType: String = "",
    var productTypeName: String = "",
    var standardPrice: Double = 0.0
)
