/*
 * Holds one insured person's details, with every text field defaulting to empty and sex to 0.
 */
package com.galvalin.policy.pages.policylist.bean

data class BdInsuredVO(
    var address: String = "",
    var birthday: String = "",
    var id: String = "",
    var idCard: String = "",
    var name: String = "",
    var phone: String = "",
    var sex: Int = 0
)
