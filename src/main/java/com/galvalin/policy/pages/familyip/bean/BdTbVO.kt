package com.galvalin.policy.pages.familyip.bean

/**
 * 投保人信息, the same fields as BdInsuredVO.
 */
data class BdTbVO(
    var address: String = "",
    var birthday: String = "",
    var id: String = "",
    var idCard: String = "",
    var name: String = "",
    var phone: String = "",
    var sex: Int = 1
)
