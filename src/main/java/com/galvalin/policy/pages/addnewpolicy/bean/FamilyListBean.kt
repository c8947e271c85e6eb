package com.galvalin.policy.pages.addnewpolicy.bean

/** A family offered in the family list dialog; isCheck marks the chosen one. */
data class FamilyListBean(
    var familyName: String = "",
    var isCheck: Boolean = false
)
