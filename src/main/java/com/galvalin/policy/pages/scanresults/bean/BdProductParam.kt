/*
 * Holds one product entry as string fields plus a list of ProductInterestParam items, and makes it
 * Parcelable so Android can pass it between components. writeToParcel writes ten strings, then a
 * count and that many items, then three more strings, and the Parcel constructor reads them back
 * in exactly that order. Values are matched by position only, so any added, removed or reordered
 * field must change both methods together.
 */
package com.galvalin.policy.pages.scanresults.bean

import android.os.Parcel
import android.os.Parcelable

data class BdProductParam(
    var alreadyPaymentYears: String = "",
    var bdInfoId: String = "",
    var id: String = "",
    var insuredAmount: String = "",
    var insuredYears: String = "",
    var name: String = "",
    var paymentType: String = "",
    var paymentYearsName: String = "",
    var productCopies: String = "",
    var productDictionaryId: String = "",
    var productInterestParams:ArrayList<ProductInterestParam> = ArrayList(),
    var productType: String = "",
    var productTypeName: String = "",
    var standardPrice: String = ""
): Parcelable {
    /**
     * All fields are non-null Strings, so writeString never stores a null here and each
     * readString()!! gets a value back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // count followed by the items, as written in writeToParcel
        parcel.readInt().let { size ->
            ArrayList<ProductInterestParam>(size).apply {
                // Each item is rebuilt with its own class's loader; with two items, the count 2
                // makes this loop read two parcelables.
                repeat(size) { add(parcel.readParcelable(ProductInterestParam::class.java.classLoader)!!) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * This order must stay identical to the Parcel constructor's argument order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alreadyPaymentYears)
        parcel.writeString(bdInfoId)
        parcel.writeString(id)
        parcel.writeString(insuredAmount)
        parcel.writeString(insuredYears)
        parcel.writeString(name)
        parcel.writeString(paymentType)
        parcel.writeString(paymentYearsName)
        parcel.writeString(productCopies)
        parcel.writeString(productDictionaryId)
        // Writing the size first lets an empty list round-trip as a lone 0 with no items after it.
        parcel.writeInt(productInterestParams.size)
        productInterestParams.forEach {
            // The parcel constructor reads one item back per counted item.
            parcel.writeParcelable(it,0)
        }
        parcel.writeString(productType)
        parcel.writeString(productTypeName)
        parcel.writeString(standardPrice)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field the Parcelable framework
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BdProductParam> {
        override fun createFromParcel(parcel: Parcel): BdProductParam {
            return BdProductParam(parcel)
        }

        override fun newArray(size: Int): Array<BdProductParam?> {
            return arrayOfNulls(size)
        }
    }
}
