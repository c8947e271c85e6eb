/*
 * Holds one response's settings as a data class; every field has a default, so an instance builds
 * without arguments.
 */
package com.galvalin.policy.pages.home.bean

data class SysRsp(
    var bankList: List<String> = emptyList(),
    var h5Urls:List<H5Url> = emptyList(),
    var insuranceCompanyVOS: List<InsuranceCompanyVOS> = emptyList(),
    var insuranceCompanyGroups: ArrayList<MutableMap<String, ArrayList<InsuranceCompanyVOS>>> = ArrayList(),
    var ocrCompanyVOS: ArrayList<MutableMap<String, ArrayList<InsuranceCompanyVOS>>> = ArrayList(),
    var kfPhone: String = "",
    var lastUpdateTime: String = "",
    var ocrOptions: OcrOptions = OcrOptions(),
    var selectMap: SelectMap = SelectMap(),
    var useCache: Int = 0,
    var bdReportTypes: List<BdReportTypes> = emptyList(),
    var openOcr: Int = 0,
    var closeSerever: CloseSerever = CloseSerever()
)
