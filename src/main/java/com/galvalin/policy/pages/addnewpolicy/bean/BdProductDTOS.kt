/*
 * Describes one product line of a new policy, holding amounts both as raw values and as display
 * strings, and makes it Parcelable so it can be written to a Parcel. The sixteen fields are
 * written in declaration order, and the Creator reads them back in exactly that order. Adding,
 * removing or reordering a field means changing both lists, or every later value is read into the
 * wrong slot. beTypeStr turns the beType code into a label.
 */
package com.galvalin.policy.pages.addnewpolicy.bean

import android.os.Parcel
import android.os.Parcelable

data class BdProductDTOS(
        var id: String = "",
        var insuredAmount: String = "",//保额
        var insuredAmountStr: String = "",//保额string
        var insuredAmountStr2: String = "",//保额string
        var insuredYears: String = "",//保障年期
        var name: String = "",//商品名称
        var optType: Int = 1,
        var paymentType: String ="",//缴费方式
        var paymentYears: String = "",//缴费年期
        var productDictionaryId: String = "",//产品字典id
        var productType: String = "",//商品类型
        var productTypeName: String ="",//商品类型名称
        var standardPrice: Double = 0.0,//标准保费
        var standardPriceStr: String ="",//保费显示
        var beType: Int = 0,//金额 计划 份数
        var positionStr: String = ""//岗位信息
):Parcelable{

    val beTypeStr:String
        get() = when(beType){
            0-> "金额"
            1-> "计划"
            else-> "份数"
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(insuredAmount)
        parcel.writeString(insuredAmountStr)
        parcel.writeString(insuredAmountStr2)
        parcel.writeString(insuredYears)
        parcel.writeString(name)
        parcel.writeInt(optType)
        parcel.writeString(paymentType)
        parcel.writeString(paymentYears)
        parcel.writeString(productDictionaryId)
        parcel.writeString(productType)
        parcel.writeString(productTypeName)
        // standardPrice is the only Double, so it needs writeDouble here and readDouble at the
        // same position in createFromParcel; a mismatch would misread it and every field after it.
        parcel.writeDouble(standardPrice)
        parcel.writeString(standardPriceStr)
        parcel.writeInt(beType)
        parcel.writeString(positionStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BdProductDTOS> {
        override fun createFromParcel(parcel: Parcel): BdProductDTOS {
            return BdProductDTOS(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BdProductDTOS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // exposed as a public static field so the Parcelable lookup finds it
        @JvmField
        val CREATOR: Parcelable.Creator<BdProductDTOS> = Creator()
    }
}
