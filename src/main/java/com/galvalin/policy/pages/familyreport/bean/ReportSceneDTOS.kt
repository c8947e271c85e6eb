/*
 * Plain holder pairing an image URL with a setting id.
 */
package com.galvalin.policy.pages.familyreport.bean

data class ReportSceneDTOS(
        var imgUrl: String = "",
        var settingId: String = ""
)
