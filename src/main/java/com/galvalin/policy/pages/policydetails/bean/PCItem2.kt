/*
 * Wraps one product row of a policy, with its price, coverage and payment fields, as list item
 * type 2 that can also be passed in a Parcel. String fields may carry a "guess_" marker, and each
 * get...ScanColor/ScanStr pair turns that marker into red text and strips it from the shown value.
 * beStr and getBeScanStr keep plan ("计划...") or share ("...份") amounts as they are and prefix
 * other non-empty amounts with "¥". The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, including the count-prefixed productInterestVOS list.
 */
package com.galvalin.policy.pages.policydetails.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.pages.customerlist.bean.ProductInterestVOS
import com.galvalin.policy.utilcode.util.DigitalUtils.decimalFormat2point

data class PCItem2(
    var position: String = "",
    var bdInfoId: String = "",
    var effectiveStandardPrice: Double = 0.0,
    var id: String = "",
    var insuredAmount: String = "",
    var insuredYears: String = "",
    var name: String = "",
    var paymentType: String = "",
    var paymentYears: String = "",
    var productDictionaryId: String = "",
    var productInterestVOS: ArrayList<ProductInterestVOS> = ArrayList(),
    var productType: String = "",
    var productTypeName: String = "",
    var standardPrice: Double = 0.0
) : BaseObservable(), MultiItemEntity, Parcelable {

    /**
     * 识别状态 Color
     */
    fun getNameScanColor(): ObservableInt {
        // Matches "guess_" anywhere in the value, so "guess_5年" gives the red #FF1D3B and "5年"
        // gives black; each call returns a new ObservableInt.
        return if (name.contains("guess_"))
            ObservableInt(Color.parseColor("#FF1D3B"))
        else
            ObservableInt(Color.parseColor("#000000"))
    }

    /**
     * 识别状态 String
     */
    fun getNameScanStr(): String {
        // Removes every "guess_" occurrence, so an unmarked name comes back unchanged.
        return name.replace("guess_", "")
    }

    /**
     * 识别状态 Color
     */
    fun getPyScanColor(): ObservableInt {
        // Same marker test as getNameScanColor, applied to paymentYears.
        return if (paymentYears.contains("guess_"))
            ObservableInt(Color.parseColor("#FF1D3B"))
        else
            ObservableInt(Color.parseColor("#000000"))
    }

    /**
     * 识别状态 String
     */
    fun getPyScanStr(): String {
        return paymentYears.replace("guess_", "")
    }

    /**
     * 识别状态 Color
     */
    fun getPtScanColor(): ObservableInt {
        return if (productTypeName.contains("guess_"))
            ObservableInt(Color.parseColor("#FF1D3B"))
        else
            ObservableInt(Color.parseColor("#000000"))
    }

    /**
     * 识别状态 String
     */
    fun getPtScanStr(): String {
        return productTypeName.replace("guess_", "")
    }

    /**
     * 识别状态 Color
     */
    fun getPaytScanColor(): ObservableInt {
        return if (paymentType.contains("guess_"))
            ObservableInt(Color.parseColor("#FF1D3B"))
        else
            ObservableInt(Color.parseColor("#000000"))
    }

    /**
     * 识别状态 String
     */
    fun getPaytScanStr(): String {
        return paymentType.replace("guess_", "")
    }

    /**
     * 识别状态 Color
     */
    fun getIyScanColor(): ObservableInt {
        return if (insuredYears.contains("guess_"))
            ObservableInt(Color.parseColor("#FF1D3B"))
        else
            ObservableInt(Color.parseColor("#000000"))
    }

    /**
     * 识别状态 String
     */
    fun getIyScanStr(): String {
        return insuredYears.replace("guess_", "")
    }

    /**
     * 识别状态 Color
     */
    fun getBeScanColor(): ObservableInt {
        return if (insuredAmount.contains("guess_"))
            ObservableInt(Color.parseColor("#FF1D3B"))
        else
            ObservableInt(Color.parseColor("#000000"))
    }

    /**
     * 识别状态 String
     */
    fun getBeScanStr(): String {
        // Strips the marker first and then keeps plan or share text as it is: "guess_计划A" gives
        // "计划A" and "guess_10份" gives "10份".
        return if (insuredAmount.replace("guess_", "").startsWith("计划") || insuredAmount.replace(
                "guess_",
                ""
            ).endsWith("份")
        ) {
            insuredAmount.replace("guess_", "")
        } else {
            // A value that is empty or only the marker yields ""; any other text, such as
            // "guess_100000", goes through decimalFormat2point and gets a "¥" prefix.
            if (insuredAmount.replace("guess_", "").isEmpty()) "" else "¥" + decimalFormat2point(
                insuredAmount.replace("guess_", "")
            )
        }
    }

    /**
     * 保费
     */
    fun bfStr(): String {
        // Always prefixes "¥", even when standardPrice is 0.0.
        return "¥" + decimalFormat2point(standardPrice)
    }

    /**
     * 保费
     */
    fun bfStr2(): String {
        // Same value as bfStr, but without the currency sign.
        return decimalFormat2point(standardPrice).toString()
    }

    /**
     * 基本保额
     */
    fun beStr(): String {
        // Unlike getBeScanStr, this tests the raw value with any marker left in; an empty value
        // gives "" and other amounts get "¥".
        return if (insuredAmount.startsWith("计划") || insuredAmount.endsWith("份")) {
            insuredAmount
        } else {
            if (insuredAmount.isEmpty()) "" else "¥" + decimalFormat2point(insuredAmount)
        }
    }

    /**
     * Reads fields in the same order that writeToParcel writes them, so changing one side without
     * the other misaligns every later field; each readString()!! throws if a null string comes
     * back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<ProductInterestVOS>().apply {
            // The list is stored as its size followed by each element, so a size of 0 leaves the
            // list empty.
            val size = parcel.readInt()
            if (size != 0) {
                for (i in 0 until size) {
                    add(ProductInterestVOS.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel?,
        flags: Int
    ) {
        // dest!! throws NullPointerException if a null Parcel is passed.
        dest!!.writeString(position)
        dest.writeString(bdInfoId)
        dest.writeDouble(effectiveStandardPrice)
        dest.writeString(id)
        dest.writeString(insuredAmount)
        dest.writeString(insuredYears)
        dest.writeString(name)
        dest.writeString(paymentType)
        dest.writeString(paymentYears)
        dest.writeString(productDictionaryId)
        // The size is written before the elements so the Parcel constructor knows how many
        // ProductInterestVOS to read back.
        dest.writeInt(productInterestVOS.size)
        productInterestVOS.forEach {
            it.writeToParcel(dest,0)
        }
        dest.writeString(productType)
        dest.writeString(productTypeName)
        dest.writeDouble(standardPrice)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects; newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PCItem2> {
        override fun createFromParcel(dest: Parcel): PCItem2 {
            return PCItem2(dest)
        }

        override fun newArray(size: Int): Array<PCItem2?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Type 2 sets this row apart from items of types 12 and 13 in a multi-item adapter.
     */
    override fun getItemType(): Int {
        return 2
    }


}
