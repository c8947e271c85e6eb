/*
 * Holds one product-type plan with gap prices, income, images and insured-amount data, and moves
 * it through an Android Parcel. writeToParcel writes the fields in a fixed order, putting a count
 * before each list and letting nested InsuredAmountCalculVO and InsuredAmountProductVOS objects
 * write inline. CREATOR reads them back in exactly that order. Adding or reordering a field means
 * changing both sides, or every later read shifts.
 */
package com.galvalin.policy.pages.familyreport.bean

import android.os.Parcel
import android.os.Parcelable

data class PlanDTOS(
    var bdProductIds: List<String> = listOf(),
    var gapPrice: Double = 0.0,
    var gapUpdate: Int = 0,
    var imgs: ArrayList<String> = arrayListOf(),
    var income: Double = 0.0,
    var insuredAmountCalculVO: InsuredAmountCalculVO = InsuredAmountCalculVO(),
    var insuredAmountProductVOS: List<InsuredAmountProductVOS> = listOf(),
    var isSelect: Int = 0,
    var productTypeId: String = "",
    var productTypeName: String = "",
    var sysCalculGapPrice: Double = 0.0
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanDTOS> {
            override fun createFromParcel(parcel: Parcel): PlanDTOS {
                return PlanDTOS(
                    bdProductIds = parcel.createStringArrayList()!!,
                    gapPrice = parcel.readDouble(),
                    gapUpdate = parcel.readInt(),
                    imgs = ArrayList<String>().also { array ->
                        repeat(parcel.readInt()) { array.add(parcel.readString()!!) }
                    },
                    income = parcel.readDouble(),
                    insuredAmountCalculVO = InsuredAmountCalculVO.CREATOR.createFromParcel(parcel),
                    insuredAmountProductVOS = ArrayList<InsuredAmountProductVOS>().also { array ->
                        repeat(parcel.readInt()) { array.add(InsuredAmountProductVOS.CREATOR.createFromParcel(parcel)) }
                    },
                    isSelect = parcel.readInt(),
                    productTypeId = parcel.readString()!!,
                    productTypeName = parcel.readString()!!,
                    sysCalculGapPrice = parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<PlanDTOS?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(bdProductIds)
        parcel.writeDouble(gapPrice)
        parcel.writeInt(gapUpdate)
        // The size goes first so createFromParcel knows how many strings to read; an empty list
        // writes just 0.
        parcel.writeInt(imgs.size)
        imgs.forEach { parcel.writeString(it) }
        parcel.writeDouble(income)
        insuredAmountCalculVO.writeToParcel(parcel, 0)
        parcel.writeInt(insuredAmountProductVOS.size)
        insuredAmountProductVOS.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(isSelect)
        parcel.writeString(productTypeId)
        parcel.writeString(productTypeName)
        parcel.writeDouble(sysCalculGapPrice)
    }

}
