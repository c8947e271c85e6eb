/*
 * Makes the five string fields of this entry Parcelable. writeToParcel writes them in declaration
 * order, and CREATOR reads them back in that same order, by position, into the constructor.
 */
package com.galvalin.policy.pages.customerlist.bean

import android.os.Parcel
import android.os.Parcelable

data class BdSyVOS(
    var bdInfoId: String = "",
    var id: String = "",
    var syName: String = "",
    var syShare: String = "",
    var syOrder: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(bdInfoId)
            writeString(id)
            writeString(syName)
            writeString(syShare)
            writeString(syOrder)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BdSyVOS> {
        override fun createFromParcel(parcel: Parcel): BdSyVOS {
            // Constructor arguments are evaluated left to right, so each read lands on the field
            // written at the same position. The !! throws if a null string was stored.
            return BdSyVOS(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BdSyVOS?> {
            return arrayOfNulls(size)
        }
    }


}
