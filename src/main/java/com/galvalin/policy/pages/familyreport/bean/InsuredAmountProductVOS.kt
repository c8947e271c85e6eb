/*
 * Describes one product's insured amount for an insured person and makes it Parcelable:
 * writeToParcel and the Parcel constructor mirror each other field by field, and CREATOR connects
 * them to Android's Parcel machinery.
 */
package com.galvalin.policy.pages.familyreport.bean

import android.os.Parcel
import android.os.Parcelable

// 被保人的产品保额数据
data class InsuredAmountProductVOS(
    var bdProductId: String = "",
    var insuredAmountTexts: List<String> = listOf(),
    var insuredPrice: String = "",
    var name: String = "",
    var price: Double = 0.0,
    var remainPaymentYears: Int = 0,
) :Parcelable{
    // 用于接收或读取Parcel对象中的数据
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
            parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
    )

    // 将数据写入外部提供的Parcel中
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order here must match the constructor exactly: string, string list, two strings, double,
        // int. insuredPrice is a string while price is a double, so swapping them would misread
        // the Parcel.
        parcel.writeString(bdProductId)
        parcel.writeStringList(insuredAmountTexts)
        parcel.writeString(insuredPrice)
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeInt(remainPaymentYears)
    }

    // 返回当前对象的内容描述。如果含有文件描述符，返回1，否则返回0，几乎所有情况都返回0
    override fun describeContents(): Int {
        return 0
    }

    // Parcelable 要求的 CREATOR，用于从Parcel中创建对象
    companion object CREATOR : Parcelable.Creator<InsuredAmountProductVOS> {
        override fun createFromParcel(parcel: Parcel): InsuredAmountProductVOS {
            return InsuredAmountProductVOS(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<InsuredAmountProductVOS?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "InsuredAmountProductVOS(bdProductId=$bdProductId, insuredAmountTexts=$insuredAmountTexts, insuredPrice=$insuredPrice, name=$name, price=$price, remainPaymentYears=$remainPaymentYears)"
    }

}
