/*
 * Holds one snapshot of system configuration as plain mutable properties: several lists of lookup
 * entries, a customer-service phone string, a payment switch flag and a last-update timestamp.
 * Every constructor parameter in every class here has a default, so each class also gets a
 * no-argument constructor and starts with empty lists, empty strings, zero or false. Six of the
 * eight nested types share the same six fields; only InsuranceCompany and H5Url differ.
 */
package com.galvalin.policy.pages.launch.bean

/**
 * The lists are read-only List types but the properties are var, so changing one means assigning a
 * whole new list.
 */
class SysBean(
    var insuranceTypeList: List<InsuranceType> = listOf(),
    var h5Url: List<H5Url> = listOf(),
    var insuranceCompanyList: List<InsuranceCompany> = listOf(),
    var insuranceYearsList: List<InsuranceYears> = listOf(),
    var relationshipType: List<RelationshipType> = listOf(),
    var bankList: List<Bank> = listOf(),
    var kf_phone: String = "",
    var payIsOpen: Boolean = false,
    var paymentYearsList: List<PaymentYears> = listOf(),
    var paymentType: List<PaymentType> = listOf(),
    var lastUpdateTime: Long = 0L
) {

    /**
     * parentId and showOrder are stored as given; this class does no ordering or parent lookup.
     */
    class RelationshipType(
        var id: String = "",
        var parentId: String = "",
        var name: String = "",
        var showOrder: Int = 0,
        var updateTime: Long = 0L,
        var codeNo: String = ""
    )
    /**
     * scanAbled is an Int rather than a Boolean, defaulting to 0.
     */
    class InsuranceCompany(
        var companyId: String = "",
        var companyNo: String = "",
        var phone: String = "",
        var companyName: String = "",
        var scanAbled: Int = 0,
        var ocrDegree: String = ""
    )
    class InsuranceYears(
        var id: String = "",
        var parentId: String = "",
        var name: String = "",
        var showOrder: Int = 0,
        var updateTime: Long = 0L,
        var codeNo: String = ""
    )
    class PaymentYears(
        var id: String = "",
        var parentId: String = "",
        var name: String = "",
        var showOrder: Int = 0,
        var updateTime: Long = 0L,
        var codeNo: String = ""
    )
    class PaymentType(
        var id: String = "",
        var parentId: String = "",
        var name: String = "",
        var showOrder: Int = 0,
        var updateTime: Long = 0L,
        var codeNo: String = ""
    )
    class InsuranceType(
        var id: String = "",
        var parentId: String = "",
        var name: String = "",
        var showOrder: Int = 0,
        var updateTime: Long = 0L,
        var codeNo: String = ""
    )
    /**
     * Unlike the other entries, H5Url has no parentId, showOrder or updateTime.
     */
    class H5Url(
        var id: String = "",
        var name: String = "",
        var url: String = "",
        var vNo: String = "",
        var shareTitle: String = "",
        var shareContent: String = "",
        var shareImg: String = ""
    )
    /**
     * Bank entries carry the same six fields as RelationshipType, with showOrder defaulting to 0
     * and updateTime to 0L.
     */
    class Bank(
        var id: String = "",
        var parentId: String = "",
        var name: String = "",
        var showOrder: Int = 0,
        var updateTime: Long = 0L,
        var codeNo: String = ""
    )
}
