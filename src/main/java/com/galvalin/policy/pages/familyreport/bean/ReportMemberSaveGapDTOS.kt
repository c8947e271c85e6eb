/*
 * Pairs a member ID with that member's list of plans.
 */
package com.galvalin.policy.pages.familyreport.bean

data class ReportMemberSaveGapDTOS(
        var memberId: String = "",
        var planDTOS: List<PlanDTOS> = emptyList()
)
