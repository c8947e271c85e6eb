/*
 * Carries text content, a voice url and a voice time, all as strings that default to empty.
 */
package com.galvalin.policy.pages.familyreport.bean

data class ReportLeaveWordDTO(
  var content: String = "",
  var voiceUrl: String = "",
  var voiceTime: String = "",
  )
