/*
 * Groups Structure trees with company fields, and every property defaults to empty or zero.
 */
package com.galvalin.policy.pages.launch.bean

import java.util.ArrayList

data class StructureBean(
    var companyId: String = "",
    var structureList: ArrayList<Structure> = arrayListOf(),
    var orgCode: String = "",
    var subPrice: Double = 0.0,
)
