/*
 * Holds an insured person's contact and identity details as a FamilyDetailBean tagged with type
 * 0x5b.
 */
package com.galvalin.policy.pages.familyip.bean

data class BdInsuredVO(
    var address: String = "",
    var birthday: String = "",
    var id: String = "",
    var idCard: String = "",
    var name: String = "",
    var phone: String = "",
    var sex: Int = 1
) : FamilyDetailBean(type = 0x5b)
