package com.galvalin.policy.pages.policydetails.bean

/**
 * @Explain:保单分享送分享用的 bean
 *
 */


data class BdShareQuery(
    var bdInfoIds:List<Any> = emptyList(),
    var familyId: String = "",
    var insuredId: String = "",
    var insuredType: Int = 0,
    var memberId: String = "",
    var monthStr: String = ""
)
