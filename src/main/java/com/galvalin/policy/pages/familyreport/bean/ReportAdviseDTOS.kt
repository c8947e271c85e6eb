/*
 * Carries a setting id and an integer selection flag, defaulting to an empty string and zero.
 */
package com.galvalin.policy.pages.familyreport.bean

data class ReportAdviseDTOS(
  var isSelect: Int = 0,
  var settingId: String = "",
  )
