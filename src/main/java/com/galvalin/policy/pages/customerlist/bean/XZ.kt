/*
 * A single named item made Parcelable by hand: writeToParcel writes only name, and the Parcel
 * constructor reads it back and requires it to be non-null.
 */
package com.galvalin.policy.pages.customerlist.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One 险种 (product line) of a BD policy.
 */
data class XZ(
        var name: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild XZ, and arrays of it, from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<XZ> {
        override fun createFromParcel(parcel: Parcel): XZ {
            return XZ(parcel)
        }

        override fun newArray(size: Int): Array<XZ?> {
            return arrayOfNulls(size)
        }
    }
}
