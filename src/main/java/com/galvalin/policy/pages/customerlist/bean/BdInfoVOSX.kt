/*
 * Holds one record's fields and derives display strings and drawable ids from them. It travels
 * between Android components as a Parcelable. writeToParcel and CREATOR must stay in lockstep:
 * every field is written and read back in one fixed order, with each list preceded by its size.
 * The display getters only read fields and never change state.
 */
package com.galvalin.policy.pages.customerlist.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils
import com.galvalin.policy.R
import com.galvalin.policy.utilcode.util.DigitalUtils
import java.text.SimpleDateFormat

data class BdInfoVOSX(
        var bdInsuredVO: BdInsuredVO = BdInsuredVO(),
        var tbInsuredVO: BdInsuredVO = BdInsuredVO(),
        var bdNo: String = "",
        var bdProductVOS: List<BdProductVOS> = listOf(),
        var bdSyVOS: List<BdSyVOS> = listOf(),

        var companyId: String = "",
        var companyName: String = "",
        var companyPhone: String = "",
        var effectiveStandardPrice: Double = 0.0,
        var enabled: Int = 0,
        var entryDeviceType: Int = 0,
        var entryType: Int = 0,
        var id: String = "",
        var insuredId: String = "",

        var tbInsuredId: String = "",
        var isNewAdd: Int = 0,
        var jfAccount: String = "",
        var jfBank: String = "",
        var tbTime: String = "",
        var position: Int = 0,
        var totalPremium: String = "",
) : Parcelable {
        // Joins the distinct two-character prefixes of the product type names with "、"
        fun getBzString(): String {
        return try {
            if (bdProductVOS.isEmpty()) {
                return ""
            } else {
                var buffer=StringBuffer()
                bdProductVOS.forEach{
                    // The check runs against the whole joined buffer, so a prefix found anywhere
                    // in it is skipped, even one that spans a separator. A name shorter than two
                    // characters throws, and the catch then returns an empty string.
                    if (!buffer.toString().contains(it.productTypeName.substring(0,2))) {
                        buffer.append(it.productTypeName.substring(0,2))
                        buffer.append("、")
                    }

                }
                // This drops the trailing separator. For example, the names 意外险A, 意外险B and 医疗险
                // give 意外、医疗.
                buffer.substring(0,buffer.toString().length-1)
            }
        } catch (e: Exception) {
            ""
        }
    }

    fun getJmIcon(): Int {
        // The icon appears only when enabled is exactly 1 and the price is exactly zero. Any other
        // status or any non-zero price returns 0, meaning no icon.
        return if (enabled != 1 || effectiveStandardPrice != 0.0) {
            0
        } else {
            R.drawable.ic_status_jm
        }
    }

    fun getStatusIcon(): Int {
        // Any non-zero flag counts as new, not just 1.
        return if (isNewAdd != 0) {
            R.drawable.ic_status_new
        } else {
            R.drawable.ic_status_old
        }
    }

    fun getEffectIcon(): Int {
        // Status 1 and any unlisted code fall to the else branch and return 0, so no icon is
        // shown.
        return when (enabled) {
            2 -> //保费变更
                R.drawable.ic_status_jf2
            3 -> //到期续保
                R.drawable.ic_insurer_xx
            4 -> //退保
                R.drawable.ic_insurer_tb
            5 -> //压单
                R.drawable.ic_status_yd
            else -> {
                0
            }
        }
    }


    fun getTotalPreStr(): String {
        // The number comes from effectiveStandardPrice and is placed after a ¥ sign.
        return "¥" + DigitalUtils.decimalFormat2point(effectiveStandardPrice)
    }

    fun getCompanyNameStr(): String {
        // For position 3 and companyName ABC this returns No.3  ABC, with two spaces.
        return "No." + position + "  " + companyName
    }

    fun getJfTime(): String {
        // If tbTime does not parse with the dash pattern, the raw string is returned unchanged
        // instead of throwing.
        val date = TimeUtils.string2Date(tbTime, SimpleDateFormat("yyyy-MM-dd")) ?: return tbTime
        return TimeUtils.date2String(date, SimpleDateFormat("yyyy年MM月dd日"))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BdInfoVOSX> {
            // Fields are read in exactly the order writeToParcel writes them. Each !! throws if a
            // null string or parcelable comes back.
            override fun createFromParcel(source: Parcel): BdInfoVOSX = BdInfoVOSX(
                    source.readParcelable<BdInsuredVO>(BdInsuredVO::class.java.classLoader)!!,
                    source.readParcelable<BdInsuredVO>(BdInsuredVO::class.java.classLoader)!!,
                    source.readString()!!,

                    ArrayList<BdProductVOS>().apply {
                        // readInt runs once to set the loop bound, so it consumes the size written
                        // before the elements.
                        for (i in 0 until source.readInt())
                            add(BdProductVOS.CREATOR.createFromParcel(source))
                    },

                    ArrayList<BdSyVOS>().apply {
                        for (i in 0 until source.readInt())
                            add(BdSyVOS.CREATOR.createFromParcel(source))
                    },

                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,

                    source.readDouble(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),

                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,

                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,

                    source.readInt(),
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<BdInfoVOSX?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero means no special objects, such as file descriptors, are carried.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the class name, so readParcelable can rebuild these objects
        // through the class loader.
        dest.writeParcelable(bdInsuredVO, 0)
        dest.writeParcelable(tbInsuredVO, 0)
        dest.writeString(bdNo)

        dest.writeInt(bdProductVOS.size)
        // Elements are written raw, with no class header. That is why the reader calls the element
        // CREATOR directly after reading the count.
        bdProductVOS.forEach { it.writeToParcel(dest, 0) }

        dest.writeInt(bdSyVOS.size)
        bdSyVOS.forEach { it.writeToParcel(dest, 0) }

        dest.writeString(companyId)
        dest.writeString(companyName)
        dest.writeString(companyPhone)

        dest.writeDouble(effectiveStandardPrice)
        dest.writeInt(enabled)
        dest.writeInt(entryDeviceType)
        dest.writeInt(entryType)

        dest.writeString(id)
        dest.writeString(insuredId)
        dest.writeString(tbInsuredId)

        dest.writeInt(isNewAdd)
        dest.writeString(jfAccount)
        dest.writeString(jfBank)
        dest.writeString(tbTime)

        dest.writeInt(position)
        dest.writeString(totalPremium)
    }
}
