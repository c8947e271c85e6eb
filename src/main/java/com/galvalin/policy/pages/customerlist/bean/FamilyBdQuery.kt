/*
 * A Parcelable query for one family's BD ids and month. writeToParcel and the parcel constructor
 * share one order: the id list, then familyId, then monthStr.
 */
package com.galvalin.policy.pages.customerlist.bean

import android.os.Parcel
import android.os.Parcelable

data class FamilyBdQuery(var bdInfoIds: List<String> = listOf(),
                         var familyId:String = "", var monthStr: String = "") : Parcelable {
    /**
     * createStringArrayList pairs with writeStringList, so the id list must stay first.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(bdInfoIds)
        parcel.writeString(familyId)
        parcel.writeString(monthStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR compiles to the static CREATOR field that Android needs.
     */
    companion object CREATOR : Parcelable.Creator<FamilyBdQuery> {
        override fun createFromParcel(parcel: Parcel): FamilyBdQuery {
            return FamilyBdQuery(parcel)
        }

        override fun newArray(size: Int): Array<FamilyBdQuery?> {
            return arrayOfNulls(size)
        }
    }
}
