package com.galvalin.policy.pages.familyreport.bean

/**
 * Every field defaults to empty, so a no-argument constructor exists; descHonor is missing from
 * the field list above.
 */
data class FamilyReportAgentDTO(
        /**
         * hbImgUrl : string
         * hbText : string
         * hbVideoUrl : string
         * name : string
         * phone : string
         */
        var hbImgUrl: String = "",
        var hbText: String = "",
        var hbVideoUrl: String = "",
        var name: String = "",
        var phone: String = "",
        var descHonor: String = ""
)
