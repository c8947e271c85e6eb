/*
 * Carries the fields of one BD entry and makes it Parcelable so it can be passed between Android
 * components. The icon and label fields are always derived again from hasLook, position,
 * companyName and effect in init, whichever constructor runs.
 */
package com.galvalin.policy.pages.customerlist.bean

import android.os.Parcel
import android.os.Parcelable
import com.galvalin.policy.R

data class BD(
        var hasLook: Boolean = false,
        var name: String = "",
        var companyName: String = "",
        var tbName: String = "",
        var bf: Double = 0.0,
        var time: String = "",
        var bds: ArrayList<XZ> = ArrayList(),
        var position: Int = 0,
        var statusIcon: Int = R.drawable.ic_policy_face,
        var effectIcon: Int = 0,
        var effect: Int = 1,
        var companyNameStr: String = ""
) : Parcelable {

    /**
     * Fields must be read in exactly the order writeToParcel writes them; the bds list is a count
     * followed by that many XZ entries.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            ArrayList<XZ
                    >().apply {
                // The count is read once, when the range is built, so the loop reads exactly that
                // many XZ entries.
                for (i in 0 until parcel.readInt()) {
                    add(XZ.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!) {

    }

    /**
     * The order here must stay in step with the Parcel constructor; adding or moving a field in
     * only one of them shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasLook) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(companyName)
        parcel.writeString(tbName)
        parcel.writeDouble(bf)
        parcel.writeString(time)
        parcel.writeInt(bds.size)
        for (xz in bds) {
            xz.writeToParcel(parcel, 0)
        }
        parcel.writeInt(position)
        parcel.writeInt(statusIcon)
        parcel.writeInt(effectIcon)
        parcel.writeInt(effect)
        parcel.writeString(companyNameStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This runs after the primary constructor, so it overwrites any statusIcon, companyNameStr or
     * effectIcon passed in, including values read back from a Parcel.
     */
    init {
        statusIcon = if (hasLook) R.drawable.ic_policy_face else R.drawable.ic_policy_face_no
        companyNameStr = "No.$position  $companyName"
        // For example, effect 3 gives ic_policy_fre, while the default effect of 1 or any value
        // outside 2 to 5 gives 0.
        when (effect) {
            2 -> effectIcon = R.drawable.ic_policy_un
            3 -> effectIcon = R.drawable.ic_policy_fre
            4 -> effectIcon = R.drawable.ic_policy_cancel
            5 -> effectIcon = R.drawable.ic_policy_fail
            else -> effectIcon = 0
        }
    }

    /**
     * Android finds the Creator through the static CREATOR field, which the companion name
     * supplies; this type's Parcel constructor also relies on XZ.CREATOR in the same way.
     */
    companion object CREATOR : Parcelable.Creator<BD> {
        override fun createFromParcel(parcel: Parcel): BD {
            return BD(parcel)
        }

        override fun newArray(size: Int): Array<BD?> {
            return arrayOfNulls(size)
        }
    }

}
