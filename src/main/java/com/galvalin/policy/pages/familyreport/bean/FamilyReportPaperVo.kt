/*
 * Holds the PDF, preview and Word URLs for a report paper.
 */
package com.galvalin.policy.pages.familyreport.bean

data class FamilyReportPaperVo(
    var pdfUrl:String ="",
    var previewUrl:String="",
    var wordUrl:String=""
)
