/*
 * Holds a single familyId string, empty by default.
 */
package com.galvalin.policy.pages.familyip.bean

data class FamilyShareQuery(
    var familyId: String = ""
)
