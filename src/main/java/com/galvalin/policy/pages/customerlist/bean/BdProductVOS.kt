/*
 * Makes one product entry Parcelable so it can be passed between Android components. writeToParcel
 * flattens the fields in a fixed order, and it writes the nested interest list as a count followed
 * by each element's own parcel data. The CREATOR companion rebuilds the object by reading back in
 * that same order. Any field that is added or reordered must be changed in both places, or later
 * reads will pick up the wrong values.
 */
package com.galvalin.policy.pages.customerlist.bean

import android.os.Parcel
import android.os.Parcelable

data class BdProductVOS(
    var bdInfoId: String = "",
    var effectiveStandardPrice: Double = 0.0,
    var id: String = "",
    var insuredAmount: String = "",
    var insuredYears: String = "",
    var name: String = "",
    var paymentType: String = "",
    var paymentYears: String = "",
    var productDictionaryId: String = "",
    var productInterestVOS: List<ProductInterestVOS> = listOf(),
    var productType: String = "",
    var productTypeName: String = "",
    var standardPrice: Double = 0.0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(bdInfoId)
            writeDouble(effectiveStandardPrice)
            writeString(id)
            writeString(insuredAmount)
            writeString(insuredYears)
            writeString(name)
            writeString(paymentType)
            writeString(paymentYears)
            writeString(productDictionaryId)
            // The element count goes first so the reader knows how many nested records follow. For
            // example, a list of two writes 2, then two back-to-back ProductInterestVOS records,
            // then productType.
            writeInt(productInterestVOS.size)
            for (vos in productInterestVOS){
                // Each element writes itself straight into this same parcel with flags 0, so its
                // fields sit inline in the stream between the count and productType.
                vos.writeToParcel(this,0)
            }
            writeString(productType)
            writeString(productTypeName)
            writeDouble(standardPrice)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BdProductVOS> {
        override fun createFromParcel(parcel: Parcel): BdProductVOS {
            // Reads must mirror the write order exactly. The !! turns a null string in the parcel
            // into a NullPointerException instead of a null field.
            var bdInfoId = parcel.readString()!!
            var effectiveStandardPrice = parcel.readDouble()
            var id = parcel.readString()!!
            var insuredAmount = parcel.readString()!!
            var insuredYears = parcel.readString()!!
            var name = parcel.readString()!!
            var paymentType = parcel.readString()!!
            var paymentYears = parcel.readString()!!
            var productDictionaryId = parcel.readString()!!
            //读取productInterestVOS
            var privilegeNum = parcel.readInt()
            var products: ArrayList<ProductInterestVOS> = ArrayList(privilegeNum)
            // Counts down from the written size and calls ProductInterestVOS.createFromParcel once
            // per element, so the parcel position ends right after the list, where productType
            // begins.
            while (privilegeNum != 0) {
                products.add(ProductInterestVOS.createFromParcel(parcel))
                privilegeNum--
            }
            var productType = parcel.readString()!!
            var productTypeName = parcel.readString()!!
            var standardPrice = parcel.readDouble()

            return BdProductVOS(
                bdInfoId,
                effectiveStandardPrice,
                id,
                insuredAmount,
                insuredYears,
                name,
                paymentType,
                paymentYears,
                productDictionaryId,
                products,
                productType,
                productTypeName,
                standardPrice
            )
        }

        override fun newArray(size: Int): Array<BdProductVOS?> {
            return arrayOfNulls(size)
        }
    }


}
