/*
 * Carries a premium summary (a count, an int flag, monthly premiums and a total) as an observable,
 * Parcelable bean. The list is written as its size followed by each value, and createFromParcel
 * reads that size first to know how many doubles come before totalPremium.
 */
package com.galvalin.policy.pages.customer.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

data class TbReport(
    var bdCount: Int=0,
    var hasNew: Int=0,
    var monthPremium: List<Double> = emptyList(),
    var totalPremium: Double=0.0
): BaseObservable(),Parcelable
{
    // Gives bdCount as text for bindings that need a String.
    val bdCountStr:String
        get(){return bdCount.toString()}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bdCount)
        parcel.writeInt(hasNew)
        // For monthPremium [1.0, 2.5] the parcel holds 2, 1.0, 2.5, then totalPremium.
        parcel.writeInt(monthPremium.size)
        monthPremium.forEach {
            parcel.writeDouble(it)
        }
        parcel.writeDouble(totalPremium)
    }

    companion object CREATOR : Parcelable.Creator<TbReport> {
        override fun createFromParcel(parcel: Parcel): TbReport {
            return TbReport(
                parcel.readInt(),  // bdCount
                parcel.readInt(),  // hasNew
                mutableListOf<Double>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readDouble())
                    }
                }, // monthPremium
                parcel.readDouble()  // totalPremium
            )
        }

        override fun newArray(size: Int): Array<TbReport?> {
            return arrayOfNulls(size)
        }
    }
}
