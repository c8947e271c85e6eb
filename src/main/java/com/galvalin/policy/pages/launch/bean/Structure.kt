/*
 * A tree node that nests child Structure items in childList, and every property must be supplied.
 */
package com.galvalin.policy.pages.launch.bean

import java.util.ArrayList

data class Structure(
    var id: String,
    var parentId: String,
    var name: String,
    var jobOrgId: String,
    var isSelect: Int,
    var totalUserCount: String,
    var vipUserCount: String,
    var childList: ArrayList<Structure>,
)
