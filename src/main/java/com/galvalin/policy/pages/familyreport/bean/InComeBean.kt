/*
 * Carries one member's income as a multi-type list item and makes it Parcelable: writeToParcel
 * flattens the six fields and CREATOR rebuilds them through the Parcel constructor in the same
 * order.
 */
package com.galvalin.policy.pages.familyreport.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class InComeBean(
    var incomePrice: Double = 0.0,
    var incomePriceStr: String = "",
    var memberId: String = "",
    var name: String = "",
    var position: String = "",
    var age: Int = 0
): MultiItemEntity, Parcelable {
    override fun getItemType(): Int {
        // Constant 2 for every instance, so the adapter gives all income rows the same view type.
        return 2
    }

    // 用于接收或读取Parcel对象中的数据
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    // 将数据写入外部提供的Parcel中
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields must be written in the exact order the Parcel constructor reads them (double,
        // four strings, int), because reordering either side shifts every later value.
        parcel.writeDouble(incomePrice)
        parcel.writeString(incomePriceStr)
        parcel.writeString(memberId)
        parcel.writeString(name)
        parcel.writeString(position)
        parcel.writeInt(age)
    }

    // 返回当前对象的内容描述。如果含有文件描述符，返回1，否则返回0，几乎所有情况都返回0
    override fun describeContents(): Int {
        return 0
    }

    // Parcelable 要求的 CREATOR，用于从Parcel中创建对象
    companion object CREATOR : Parcelable.Creator<InComeBean> {
        override fun createFromParcel(parcel: Parcel): InComeBean {
            return InComeBean(parcel)
        }

        override fun newArray(size: Int): Array<InComeBean?> {
            return arrayOfNulls(size)
        }
    }

}
