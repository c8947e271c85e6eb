/*
 * Carries agent details for a family report and is observable for data binding and parcelable.
 */
package com.galvalin.policy.pages.familyreport.bean

import android.os.Parcelable

import androidx.databinding.BaseObservable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FamilyReportAgentVO(
    var hbText: String = "",
    var hbVideoUrl: String = "",
    var name: String = "",
    var phone: String = "",
    var checkType: Int = 0,
    var descHonor: String = ""
) : BaseObservable(), Parcelable
