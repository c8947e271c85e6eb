package com.galvalin.policy.pages.addnewpolicy.bean

/**
 * One product of a group (combined) policy; usePlan == 1 and several == 1 tell how its amount is
 * given (plan or shares).
 */
data class GPRsp(
    var id: String = "",
    var name: String = "",
    var productTypeId: String = "",
    var productTypeName: String = "",
    var usePlan: Int = 0,
    var several: Int = 0
)
