/*
 * Holds the same content, voice url and voice time fields as ReportLeaveWordDTO in a Parcelable
 * form built by @Parcelize.
 */
package com.galvalin.policy.pages.familyreport.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportLeaveWordVO(
  var content: String = "",
  var voiceUrl: String = "",
  var voiceTime: String = "",
) : Parcelable
