/*
 * Parcelable holder of describe, name and type strings, each empty by default.
 */
package com.galvalin.policy.pages.familyreport.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IDVO(
        var describe: String = "",
        var name: String = "",
        var type: String = ""
) : Parcelable
