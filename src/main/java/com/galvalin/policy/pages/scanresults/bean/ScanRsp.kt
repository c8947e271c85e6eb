/*
 * Carries a scan result as mutable properties with defaults, so an empty instance can be built and
 * sent through an Android Parcel.
 */
package com.galvalin.policy.pages.scanresults.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ScanRsp(
    var analysisCount: Int = 0,
    var bdBaseInfoParam: BdBaseInfoParam = BdBaseInfoParam(),
    var bdProductParams: ArrayList<BdProductParam> = arrayListOf(),
    var bdSyParams: ArrayList<BdSyParam> = arrayListOf(),
    var calculUpdateProperty: String = "",
    var entryDeviceType: Int = 0,
    var entryType: Int = 0
) : Parcelable
