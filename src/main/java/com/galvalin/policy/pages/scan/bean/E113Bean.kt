package com.galvalin.policy.pages.scan.bean

/**
 * The scanAnalysis answer with code 113: the insurer could not be told, data lists the candidates.
 */
data class E113Bean(
    var data: ArrayList<DataBean> = ArrayList()
) {
    data class DataBean(
        var companyId: String = "",
        var companyName: String = ""
    )
}
