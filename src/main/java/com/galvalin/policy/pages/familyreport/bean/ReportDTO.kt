/*
 * Gathers a family id with agent data, advice selections, a leave-word message, member save gaps
 * and scenes into one object. Lists default to empty and nested objects to default instances, so
 * no field starts null.
 */
package com.galvalin.policy.pages.familyreport.bean

data class ReportDTO(
  var familyId: String = "",
  var familyReportAgentDTO: FamilyReportAgentDTO = FamilyReportAgentDTO(),
  var reportAdviseDTOS: List<ReportAdviseDTOS> = emptyList(),
  var reportLeaveWordDTO: ReportLeaveWordDTO = ReportLeaveWordDTO(),
  var reportMemberSaveGapDTOS: List<ReportMemberSaveGapDTOS> = emptyList(),
  var reportSceneDTOS: List<ReportSceneDTOS> = emptyList(),
  )
