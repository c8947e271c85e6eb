/*
 * Holds the fifth section of the insurance details list as item type 5: a person's address,
 * birthday, ids, name, phone and sex code. Binding getters remove the "guess_" marker from the
 * name, id card and birthday, and color marked values #FF1D3B instead of #000000. Other functions
 * turn the birthday into an age or yyyy-MM-dd text through VeDate. writeToParcel and CREATOR share
 * one field order.
 */
package com.galvalin.policy.pages.policydetails.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.R
import com.galvalin.policy.utilcode.util.VeDate

/**
 * <投保>第5部分
 */
data class PCItem5(
    var address: String = "",
    var birthday: String = "",
    var id: String = "",
    var idCard: String = "",
    var name: String = "",
    var phone: String = "",
    var sex: Int = 0
) : BaseObservable(), MultiItemEntity, Parcelable {
    /**
     * Type 5 lets the multi-type adapter pick this section's layout.
     */
    override fun getItemType(): Int {
        return 5
    }

    /**
     * Gives the _l drawable only when sex is 2. maleStatus does the same for 1, so at most one of
     * the pair shows _l.
     */
    fun femaleStatus(): ObservableInt {
        return if (sex == 2) ObservableInt(R.drawable.ic_plc5_status_l) else ObservableInt(
            R.drawable.ic_plc5_status_i
        )
    }

    fun maleStatus(): ObservableInt {
        return if (sex == 1) ObservableInt(R.drawable.ic_plc5_status_l) else ObservableInt(
            R.drawable.ic_plc5_status_i
        )
    }

    /**
     * Works on text, not parsed dates. It strips "guess_", reads the first four characters as the
     * year and characters 5 to 10 as month-day, so both strings need a yyyy-MM-dd shape.
     */
    fun ageStr(): String {
        val nowTime = VeDate.getStringDateShort()
        // Returns early so substring never runs on an empty birthday.
        if (birthday.isEmpty()) {
            return "1岁"
        }
        val nowYear = nowTime.substring(0, 4)
        val birthYear = birthday.replace("guess_", "").substring(0, 4)
        val age = nowYear.toInt() - birthYear.toInt()
        if (age <= 0) return "0岁"
        val nowShort = nowTime.substring(5, 10)
        val birthShort = birthday.replace("guess_", "").substring(5, 10)
        // Zero-padded month-day strings compare correctly as text. With a year gap of 30 and the
        // birthday still ahead this year, the result is 29岁.
        return if (nowShort.compareTo(birthShort) < 0) {
            "${(age - 1)}岁"
        } else
            "${age}岁"
    }

    fun sexStr(): String {
        return if (sex == 1) "男" else "女"
    }

    fun birthStr(): String {
        return VeDate.getStringDate(VeDate.strToDate(birthday), "yyyy-MM-dd")
    }

    /**
     * Unlike birthStr, it skips VeDate for an empty birthday and returns "".
     */
    fun birthStr2(): String {
        return if (birthday != "") VeDate.getStringDate(
            VeDate.strToDate(birthday),
            "yyyy-MM-dd"
        ) else ""
    }

    /**
     * Each read builds a new ObservableInt from the current name; idScanColor and timeStrScanColor
     * follow the same pattern.
     */
    val nameScanColor
        get() =
            if (name.contains("guess_"))
                ObservableInt(Color.parseColor("#FF1D3B"))
            else
                ObservableInt(Color.parseColor("#000000"))

    val nameScanStr
        get() =
            name.replace("guess_", "")

    val idScanColor
        get() =
            if (idCard.contains("guess_"))
                ObservableInt(Color.parseColor("#FF1D3B"))
            else
                ObservableInt(Color.parseColor("#000000"))

    val idScanStr
        get() =
            idCard.replace("guess_", "")
    val timeStrScanColor
        get() =
            if (birthday.contains("guess_"))
                ObservableInt(Color.parseColor("#FF1D3B"))
            else
                ObservableInt(Color.parseColor("#000000"))

    /**
     * Strips the marker. If VeDate can parse the date, it shows it reformatted as yyyy-MM-dd;
     * otherwise it shows the stripped text unchanged.
     */
    val timeStrScan
        get() =
            if (VeDate.strToDate(birthday.replace("guess_", "")) != null) {
                if (birthday.replace("guess_", "").isEmpty()) {
                    ""
                } else {
                    VeDate.getStringDate(
                        birthday.replace("guess_", "").let {
                            VeDate.strToDate(
                                it
                            )
                        }, "yyyy-MM-dd"
                    )
                }
            } else {
                birthday.replace("guess_", "")
            }

    /**
     * createFromParcel passes these values positionally to the constructor, so it must read them
     * in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(birthday)
        parcel.writeString(id)
        parcel.writeString(idCard)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeInt(sex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PCItem5> {
        /**
         * The !! turns a null string read from the parcel into an exception.
         */
        override fun createFromParcel(parcel: Parcel): PCItem5 {
            return PCItem5(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PCItem5?> {
            return arrayOfNulls(size)
        }
    }


}
