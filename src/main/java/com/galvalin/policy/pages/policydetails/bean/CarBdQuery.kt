/*
 * Packs five string fields into a Parcelable so a query can be passed between Android components;
 * writeToParcel and the Parcel constructor must list the fields in the same order.
 */
package com.galvalin.policy.pages.policydetails.bean

import android.os.Parcel
import android.os.Parcelable

data class CarBdQuery(
        var familyId: String = "",
        var id: String = "",
        var monthStr: String = "",
        var tbInsuredId: String = "",
        var userId: String = ""
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; each !! throws if that slot holds a
     * null string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(familyId)
        parcel.writeString(id)
        parcel.writeString(monthStr)
        parcel.writeString(tbInsuredId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR by name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CarBdQuery> {
        override fun createFromParcel(parcel: Parcel): CarBdQuery {
            return CarBdQuery(parcel)
        }

        override fun newArray(size: Int): Array<CarBdQuery?> {
            return arrayOfNulls(size)
        }
    }
}
