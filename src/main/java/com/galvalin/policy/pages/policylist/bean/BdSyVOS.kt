/*
 * Holds a named share, kept as a String, alongside a bdInfoId.
 */
package com.galvalin.policy.pages.policylist.bean

data class BdSyVOS(
    var bdInfoId: String = "",
    var id: String = "",
    var syName: String = "",
    var syShare: String = "",
)
