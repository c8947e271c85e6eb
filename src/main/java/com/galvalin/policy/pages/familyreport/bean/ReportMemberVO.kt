/*
 * Describes one family member in a report. It serves as a fixed-type row for a multi-type list
 * adapter, and as a Parcelable so it can be passed between Android components. The secondary
 * constructor reads the fields back in exactly the order that writeToParcel writes them.
 */
package com.galvalin.policy.pages.familyreport.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ReportMemberVO(
        var age: Int = 0,
        var bdInfoIds: List<String> = emptyList(),
        var income: Double = 0.0,
        var memberId: String = "",
        var memberName: String = "",
        var planDTOS: List<PlanDTOS> = emptyList(),
        var position: String = "",
    var nep1:String="",
    var nep2:String="",
    var nep3:String="",
    var nep4:String="",
    var nam1:String="",
    var nam2:String="",
    var nam3:String="",
    var nam4:String="",

        //1选择了所有保单，0 没选择
        var isCheckAll: Int = 0
): MultiItemEntity, Parcelable {
    /**
     * Fixed view type shared by every member row when mixed with other MultiItemEntity rows.
     */
    override fun getItemType(): Int = 3

    /**
     * Joins position and name, so position "A" and name "B" give "A、B". An empty position leaves a
     * leading separator.
     */
    val pName: String
        get() = "$position、$memberName"


    /**
     * Reads values by position, so the order here must match writeToParcel field for field. The
     * non-null assertions throw if a null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        // plan list is written as a count followed by the bare items
        parcel.readInt().let { size ->
            ArrayList<PlanDTOS>(size).apply {
                // Each plan is rebuilt through its own creator, consuming exactly what its
                // writeToParcel emitted.
                repeat(size) { add(PlanDTOS.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(age)
        parcel.writeStringList(bdInfoIds)
        parcel.writeDouble(income)
        parcel.writeString(memberId)
        parcel.writeString(memberName)
        // The count goes first so the reader knows how many plans follow; two plans write 2, then
        // two plan bodies.
        parcel.writeInt(planDTOS.size)
        for (planDTOS in this.planDTOS){
            planDTOS.writeToParcel(parcel, 0)
        }
        parcel.writeString(position)
        parcel.writeString(nep1)
        parcel.writeString(nep2)
        parcel.writeString(nep3)
        parcel.writeString(nep4)
        parcel.writeString(nam1)
        parcel.writeString(nam2)
        parcel.writeString(nam3)
        parcel.writeString(nam4)
        // This is the last field, so any new field must be appended here and at the same position
        // in the reading constructor.
        parcel.writeInt(isCheckAll)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find the Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<ReportMemberVO> {
        override fun createFromParcel(parcel: Parcel): ReportMemberVO {
            return ReportMemberVO(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<ReportMemberVO?> {
            return arrayOfNulls(size)
        }
    }

}
