/*
 * Carries one beneficiary of a policy and lets it travel in an Intent or Bundle through
 * Parcelable. writeToParcel and the Parcel constructor must use the same field order, and CREATOR
 * rebuilds an instance through that constructor.
 */
package com.galvalin.policy.pages.addnewpolicy.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One beneficiary of a policy as sent to editBd. optType: 1 added, 2 kept, 3 deleted.
 */
data class BdSyDTOS(
    var bdInfoId: String? = "",
    var id: String? = "",
    var optType: Int = 0,
    var syName: String = "",
    var syOrder: String = "",
    var syShare: String = ""
) : Parcelable {

    // Read in the order writeToParcel writes
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * bdInfoId and id may be written as null and come back into nullable parameters, while the
     * three sy strings are non-null and are read back with !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bdInfoId)
        parcel.writeString(id)
        parcel.writeInt(optType)
        parcel.writeString(syName)
        parcel.writeString(syOrder)
        parcel.writeString(syShare)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BdSyDTOS> {
        override fun createFromParcel(parcel: Parcel): BdSyDTOS {
            return BdSyDTOS(parcel)
        }

        override fun newArray(size: Int): Array<BdSyDTOS?> {
            return arrayOfNulls(size)
        }
    }
}
