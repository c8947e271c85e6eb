/*
 * A query naming a family and one of its members by id, both empty by default.
 */
package com.galvalin.policy.pages.xmind.bean

data class FamilyExcelShareQuery(
    var familyId: String = "",
    var memberId: String = ""
)
