/*
 * Carries a scene's icon URL, image URL, setting id and display order through a Parcel, writing
 * and reading the four fields in one fixed order.
 */
package com.galvalin.policy.pages.familyreport.bean

import android.os.Parcel
import android.os.Parcelable

data class ReportSceneVOS(
        var icoUrl: String = "",
        var imgUrl: String = "",
        var settingId: String = "",
        var showOrder: Int = 0
) : Parcelable {

    /**
     * The order here must match createFromParcel exactly, because a Parcel stores no field names
     * and a swapped pair would land in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icoUrl)
        parcel.writeString(imgUrl)
        parcel.writeString(settingId)
        parcel.writeInt(showOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportSceneVOS> {
            // A null string written here reads back as null and is then replaced with an empty
            // string.
            override fun createFromParcel(parcel: Parcel): ReportSceneVOS {
                return ReportSceneVOS(
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<ReportSceneVOS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
