/*
 * Holds one member's selection flags and plan list, and flattens them into a Parcel. writeToParcel
 * and CREATOR.createFromParcel must write and read the fields in the same fixed order.
 */
package com.galvalin.policy.pages.familyreport.bean

import android.os.Parcel
import android.os.Parcelable

data class ReportMemberVOS(
        var memberId: String = "",
        var memberName: String = "",
        var isCheck: Boolean = false,
        var planDTOS: List<PlanDTOS> = listOf(),
        var checkAllPlan: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberId)
        parcel.writeString(memberName)
        // Booleans travel as ints, 1 for true and 0 for false; reading treats any nonzero value as
        // true.
        parcel.writeInt(if (isCheck) 1 else 0)
        // The count goes first so the reader knows how many plan entries follow, and each plan
        // then writes itself inline with flags 0.
        planDTOS.apply { parcel.writeInt(size);this.forEach { it.writeToParcel(parcel, 0) }}
        parcel.writeInt(if (checkAllPlan) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportMemberVOS> {
            override fun createFromParcel(parcel: Parcel): ReportMemberVOS {
                // Strings that read back as null become empty strings, and an empty plan list
                // round-trips as a count of 0, returning as an empty ArrayList.
                return ReportMemberVOS(
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readInt() != 0,
                        ArrayList<PlanDTOS>().apply { val size = parcel.readInt();for (i in 0 until size) {add(PlanDTOS.CREATOR.createFromParcel(parcel))} },
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ReportMemberVOS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
