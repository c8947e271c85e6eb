/*
 * Holds one bank account linked to an insured person as an observable data-binding bean that can
 * be passed through a Parcel. writeToParcel and createFromParcel must keep the same field order,
 * because a Parcel is read back strictly in write order.
 */
package com.galvalin.policy.pages.customer.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

data class InsuredBank(
    var account: String="",
    var bank: String="",
    var defaultBank: Int=0,
    var id: Long=0,
    var insuredId: String=""
) : BaseObservable(),Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(bank)
        parcel.writeInt(defaultBank)
        parcel.writeLong(id)
        parcel.writeString(insuredId)
    }

    companion object CREATOR : Parcelable.Creator<InsuredBank> {
        override fun createFromParcel(parcel: Parcel): InsuredBank {
            // Each `!!` throws if the Parcel holds a null string; writeToParcel writes only
            // non-null String properties.
            return InsuredBank(parcel.readString()!!, // account
                parcel.readString()!!, // bank
                parcel.readInt(),    // defaultBank
                parcel.readLong(),   // id
                parcel.readString()!!) // insuredId
        }

        override fun newArray(size: Int): Array<InsuredBank?> {
            return arrayOfNulls(size)
        }
    }
}
