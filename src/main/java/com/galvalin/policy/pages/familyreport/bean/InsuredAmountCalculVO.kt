/*
 * Holds an insured person's amount as a number plus display texts and makes it Parcelable, writing
 * the double and then the string list and reading them back in that order through CREATOR.
 */
package com.galvalin.policy.pages.familyreport.bean

import android.os.Parcel
import android.os.Parcelable

// 被保人保额数据
data class InsuredAmountCalculVO(
    var insuredAmountPrice: Double = 0.0,
    var insuredAmountTexts: List<String>  = listOf(),
): Parcelable {
    // 用于接收或读取Parcel对象中的数据
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
            parcel.createStringArrayList()!!,
    )

    // 将数据写入外部提供的Parcel中
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(insuredAmountPrice)
        // Pairs with createStringArrayList in the Parcel constructor; the rebuilt list is a new
        // ArrayList, so the restored object shares no list with the one written.
        parcel.writeStringList(insuredAmountTexts)
    }

    // 返回当前对象的内容描述。如果含有文件描述符，返回1，否则返回0，几乎所有情况都返回0
    override fun describeContents(): Int {
        return 0
    }

    // Parcelable 要求的 CREATOR，用于从Parcel中创建对象
    companion object CREATOR : Parcelable.Creator<InsuredAmountCalculVO> {
        override fun createFromParcel(parcel: Parcel): InsuredAmountCalculVO {
            return InsuredAmountCalculVO(parcel)
        }

        override fun newArray(size: Int): Array<InsuredAmountCalculVO?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "InsuredAmountCalculVO(insuredAmountPrice=$insuredAmountPrice, insuredAmountTexts=$insuredAmountTexts)"
    }


}
