/*
 * Holds an organisation's identifiers, structure list and subPrice, defaulting to empty or zero.
 */
package com.galvalin.policy.pages.pay.bean

import com.galvalin.policy.pages.launch.bean.Structure

data class OrgInfo(
    var companyId:String = "",
    var structureList:List<Structure> = emptyList(),
    var orgCode:String = "",
    var subPrice:Double = 0.0
)
