/*
 * Holds nine string fields for one beneficiary entry, with syOrder defaulting to "1" and syShare
 * to "100", and parcels them as nine strings. writeToParcel and the Parcel constructor must keep
 * the same field order, because values are restored by position and a swap would silently move
 * data between fields.
 */
package com.galvalin.policy.pages.scanresults.bean

import android.os.Parcel
import android.os.Parcelable

data class BdSyParam(
    var bdInfoId: String = "",
    var birthDate: String = "",
    var id: String = "",
    var relationship: String = "",
    var syIdCard: String = "",
    var syName: String = "",
    var syOrder: String = "1",//受益顺序
    var syPhone: String = "",
    var syShare: String = "100"//受益比例
): Parcelable {
    /**
     * The !! calls hold because every field is a non-null String, so writeToParcel never writes
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The with block only scopes the calls to parcel, and the order matches the constructor's
     * reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(bdInfoId)
            writeString(birthDate)
            writeString(id)
            writeString(relationship)
            writeString(syIdCard)
            writeString(syName)
            writeString(syOrder)
            writeString(syPhone)
            writeString(syShare)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the static CREATOR Android uses to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<BdSyParam> {
        override fun createFromParcel(parcel: Parcel): BdSyParam {
            return BdSyParam(parcel)
        }

        override fun newArray(size: Int): Array<BdSyParam?> {
            return arrayOfNulls(size)
        }
    }
}
