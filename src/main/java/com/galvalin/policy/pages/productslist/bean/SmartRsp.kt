/*
 * Holds one product entry's company, type and highlighted-name fields; every field defaults to an
 * empty string or zero, so it can be built without arguments.
 */
package com.galvalin.policy.pages.productslist.bean

data class SmartRsp(
        var codeNum: String = "",
        var companyId: String = "",
        var companyName: String = "",
        var highlightCompanyName: String = "",
        var highlightName: String = "",
        var id: String = "",
        var name: String = "",
        var productTypeId: String = "",
        var productTypeName: String = "",
        var several: Int = 0,
        var showOrder: Int = 0,
        var usePlan: Int = 0
)
