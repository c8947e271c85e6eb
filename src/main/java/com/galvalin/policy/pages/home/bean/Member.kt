/*
 * Holds one member record as a mutable data class; every field has a default, so it can be built
 * with no arguments.
 */
package com.galvalin.policy.pages.home.bean

data class Member(
    var age: Int = 0,
    var bdInfoCount: Int = 0,
    var bdInfoIds: List<Any> = listOf(),
    var birthday: String = "",
    var familyId: String = "",
    var headImg: String = "",
    var id: String = "",
    var insuredId: String = "",
    var isContact: Int = 0,
    var name: String = "",
    var payFullBdInfoCount: Int = 0,
    var pyName: String = "",
    var relationship: String = "",
    var totalPremium: Int = 0
)
