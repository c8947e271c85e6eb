/*
 * Mutable record with a select flag, made Parcelable by hand so it can pass through Android
 * Intents or Bundles.
 */
package com.galvalin.policy.pages.home.bean

import android.os.Parcel
import android.os.Parcelable

data class BdProductYear(
        var code: String = "",
        var id: String = "",
        var name: String = "",
        var parentId: String = "",
        var remark: String = "",
        var showOrder: Int = 0,
        var `value`: String = "",
        var select: Boolean=false
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, and a null string read here
     * throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(parentId)
        parcel.writeString(remark)
        parcel.writeInt(showOrder)
        parcel.writeString(value)
        // Stores the Boolean as 1 or 0, and the constructor turns it back with readInt() != 0.
        parcel.writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances, and newArray returns
     * slots that start null.
     */
    companion object CREATOR : Parcelable.Creator<BdProductYear> {
        override fun createFromParcel(parcel: Parcel): BdProductYear {
            return BdProductYear(parcel)
        }

        override fun newArray(size: Int): Array<BdProductYear?> {
            return arrayOfNulls(size)
        }
    }
}
