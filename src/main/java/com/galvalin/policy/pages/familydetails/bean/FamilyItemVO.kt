package com.galvalin.policy.pages.familydetails.bean

/**
 * A family with its members, premiums and the addresses of its report pages. The report, table
 * and mind-map addresses already hold a query string, so callers append "&familyId=…".
 */
data class FamilyItemVO(
    var id: String = "",
    var members: ArrayList<Member> = arrayListOf(),
    var openReport: Int = 0,
    var bdInfoCount: Int = 0,
    var carBdCount: Int = 0,
    var monthPremium: List<Double> = listOf(),
    var totalPremium: Double = 0.0,
    var totalPremiumStr: String = "",
    var needSaveGap: Int = 0,
    var familyReportUrl: String = "",
    var familyExceUrl: String = "",
    var familyMinMapUrl: String = "",
    var familyMinMapDownloadPdfUrl: String = "",
    var familyMinMapDownloadPdfBody: String = ""
)
