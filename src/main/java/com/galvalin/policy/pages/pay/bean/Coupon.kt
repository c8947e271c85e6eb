/*
 * Carries one coupon record and makes it Parcelable by hand: writeToParcel writes the eleven
 * fields in constructor order, and the nested Creator, exposed through the CREATOR field, reads
 * them back in that same order.
 */
package com.galvalin.policy.pages.pay.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Coupon(
    var createTime: Long = 0L,
    var price: Double = 0.0,
    var remark: String = "",
    var startTime: Long = 0L,
    var id: String = "",
    var name: String = "",
    var endTime: Long = 0L,
    var type: Int = 0,
    var userId: String = "",
    var status: Int = 0,
    var vipSettingType: Int = 0
): Parcelable {
    /**
     * The write order must match the positional reads in createFromParcel; swapping two fields of
     * the same type would silently mix values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createTime)
        parcel.writeDouble(price)
        parcel.writeString(remark)
        parcel.writeLong(startTime)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeLong(endTime)
        parcel.writeInt(type)
        parcel.writeString(userId)
        parcel.writeInt(status)
        parcel.writeInt(vipSettingType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Coupon?> {
        override fun createFromParcel(parcel: Parcel): Coupon? {
            return parcel.run {
                // Strings are unwrapped with !!, so a parcel holding a null string at these
                // positions throws here.
                Coupon(
                    readLong(),readDouble(),readString()!!,readLong(),readString()!!,readString()!!,readLong(),readInt(),readString()!!,readInt(),readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon?> = Creator()
    }
}
