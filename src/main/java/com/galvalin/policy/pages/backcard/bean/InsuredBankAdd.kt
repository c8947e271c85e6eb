/*
 * Holds one insured person's bank card entry and lets Android pass it between components as a
 * Parcel.
 */
package com.galvalin.policy.pages.backcard.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

data class InsuredBankAdd(
    var account: String = "",//账号
    var bank: String = "",//开户行
    var defaultBank: Int = 0,//是否为默认银行卡   0-否 1-是
    var insuredId: String = ""//被保人ID
) : BaseObservable(), Parcelable {

    /**
     * Field order here must match the reads in createFromParcel, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(bank)
        parcel.writeInt(defaultBank)
        parcel.writeString(insuredId)
    }

    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<InsuredBankAdd> {
        override fun createFromParcel(source: Parcel): InsuredBankAdd {
            // The !! assertions throw if the parcel holds a null string where a String is
            // expected.
            return InsuredBankAdd(
               source.readString()!!,
               source.readString()!!,
               source.readInt(),
               source.readString()!!
           )
        }

        override fun newArray(size: Int): Array<InsuredBankAdd?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android needs to find when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InsuredBankAdd> = Creator()
    }
}
