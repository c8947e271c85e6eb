/*
 * A Parcelable query for one insured person's BD ids, member, month and insuredType. Values go out
 * and come back in one order: the id array, insuredId, memberId, monthStr, insuredType.
 */
package com.galvalin.policy.pages.customerlist.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The generated equals and hashCode compare bdInfoIds by array reference, so equal ids held in
 * separate arrays do not make two queries equal.
 */
data class InsuredBdQuery(
    var bdInfoIds: Array<String> = arrayOf(),
    var insuredId: String = "",
    var memberId: String = "",
    var monthStr: String = "",
    var insuredType:Int = 0
) : Parcelable {
    /**
     * createStringArray pairs with writeStringArray, and insuredType is read last as an int.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArray()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(bdInfoIds)
        parcel.writeString(insuredId)
        parcel.writeString(memberId)
        parcel.writeString(monthStr)
        parcel.writeInt(insuredType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuredBdQuery> {
        override fun createFromParcel(parcel: Parcel): InsuredBdQuery {
            return InsuredBdQuery(parcel)
        }

        override fun newArray(size: Int): Array<InsuredBdQuery?> {
            return arrayOfNulls(size)
        }
    }
}
