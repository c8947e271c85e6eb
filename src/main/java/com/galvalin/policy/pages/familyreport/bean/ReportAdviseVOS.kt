/*
 * Holds a setting id, title, content and an integer selection flag, each defaulting to empty or
 * zero.
 */
package com.galvalin.policy.pages.familyreport.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportAdviseVOS(
  var content: String = "",
  var isSelect: Int = 0,
  var settingId: String = "",
  var title: String = "",
) : Parcelable
