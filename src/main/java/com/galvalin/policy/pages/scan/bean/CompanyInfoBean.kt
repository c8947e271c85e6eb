/*
 * Mutable data holder for companyName, companyId and ocrDegree, all kept as strings that default
 * to empty.
 */
package com.galvalin.policy.pages.scan.bean

data class CompanyInfoBean(
    var companyName: String = "",
    var companyId: String = "",
    var ocrDegree: String = ""
)
