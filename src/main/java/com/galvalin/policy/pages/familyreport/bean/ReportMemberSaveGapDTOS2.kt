/*
 * Pairs a member ID and income figure with a growable plan list.
 */
package com.galvalin.policy.pages.familyreport.bean

data class ReportMemberSaveGapDTOS2(
        var incomePrice: Double = 0.0,
        var memberId: String = "",
        var planDTOS: ArrayList<PlanDTOS2> = arrayListOf()
)
