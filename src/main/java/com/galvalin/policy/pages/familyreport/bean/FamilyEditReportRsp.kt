package com.galvalin.policy.pages.familyreport.bean

import android.os.Parcelable
import androidx.databinding.BaseObservable
import kotlinx.android.parcel.Parcelize

/**
 * The editable family report that the DIY pages hand on to each other; qnToken is the upload
 * token for its images and voice.
 */
@Parcelize
data class FamilyEditReportRsp(
    var reportSceneVOS: List<ReportSceneVOS> = listOf(),
    var reportMemberVOS: List<ReportMemberVOS> = listOf(),
    var reportLeaveWordVO: ReportLeaveWordVO = ReportLeaveWordVO(),
    var familyReportAgentVO: FamilyReportAgentVO = FamilyReportAgentVO(),
    var reportAdviseVOS: List<ReportAdviseVOS> = listOf(),
    var qnToken: String = ""
) : BaseObservable(), Parcelable
