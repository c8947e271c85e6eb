/*
 * Holds one company's identifiers, phone, name, scanAbled and ocrDegree, none defaulted.
 */
package com.galvalin.policy.pages.launch.bean

data class DataListBean(
    var companyId: String,
    var companyNo: String,
    var phone: String,
    var companyName: String,
    var scanAbled: Int,
    var ocrDegree: String
)
