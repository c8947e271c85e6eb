/*
 * Holds one product's pricing, payment and interest details as a FamilyDetailBean tagged with type
 * 0x2, which differs from the insured record's 0x5b.
 */
package com.galvalin.policy.pages.familyip.bean

import com.galvalin.policy.pages.customerlist.bean.ProductInterestVOS

/**
 * Generated equals and hashCode compare only these constructor properties, not the inherited type,
 * and the defaults allow construction with no arguments.
 */
data class BdProductVOS(
    var bdInfoId: String = "",
    var effectiveStandardPrice: Double = 0.00,
    var id: String = "",
    var insuredAmount: String = "",
    var insuredYears: String = "",
    var name: String = "",
    var paymentType: String = "",
    var paymentYears: String = "",
    var productDictionaryId: String = "",
    var productInterestVOS: List<ProductInterestVOS> = emptyList(),
    var productType: String = "",
    var productTypeName: String = "",
    var standardPrice: Double = 0.00,
    var position: Int = 0,
    var enabled: Int = 0
) : FamilyDetailBean(type = 0x2)
