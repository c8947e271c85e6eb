/*
 * Describes a person by address, birthday, id card, name, phone and a numeric sex, and derives
 * display values: age text, a sex label, two ObservableInt flags for data binding and reformatted
 * birth dates. It is Parcelable, with fields written and read in constructor order.
 */
package com.galvalin.policy.pages.policydetails.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableInt
import com.galvalin.policy.utilcode.util.TimeUtils
import com.galvalin.policy.utilcode.util.VeDate
import java.text.SimpleDateFormat

data class TbInsuredVO(
    var address: String = "",
    var birthday: String = "",
    var id: String = "",
    var idCard: String = "",
    var name: String = "",
    var phone: String = "",
    var sex: Int = 0
) : Parcelable {
    fun ageStr(): String {
        val nowDate = VeDate.getStringDateShort()
        return if (birthday.isEmpty()) {
            "1岁"
        } else {
            // Requires both strings in yyyy-MM-dd layout with at least ten characters; with a year
            // difference of 24 and today's month-day sorting before the birthday's, the comparison
            // below yields 23岁.
            val year = nowDate.substring(0, 4).toInt() - birthday.substring(0, 4).toInt()
            var age = ""

            // A birth year equal to or after the current year gives 0岁.
            age = if (year > 0) {
                val nowMonth = nowDate.substring(5, 10)
                val birthdayMonth = birthday.substring(5, 10)
                if (nowMonth.compareTo(birthdayMonth) < 0) {
                    "${year - 1}岁"
                } else {
                    "${year}岁"
                }
            } else {
                "0岁"
            }
            age
        }
    }

    fun getSexStr(): String {
        // Any value other than 1, including the default 0, is shown as 女.
        return if (sex == 1) {
            "男"
        } else {
            "女"
        }
    }


    fun maleStatus(): ObservableInt {
        // Returns one of two fixed ints; femaleStatus mirrors this for sex 2, so a sex of 0 gets
        // the second int from both.
        return if (sex == 1) ObservableInt(2131230967) else ObservableInt(2131230966)
    }

    fun femaleStatus(): ObservableInt {
        return if (sex == 2) ObservableInt(2131230967) else ObservableInt(2131230966)
    }

    fun getBirthStr(): String {
        // Parses birthday as yyyy-MM-dd and rewrites it with Chinese year, month and day markers;
        // any exception, such as an unparsable value, gives an empty string.
        try {
            val stringDate = TimeUtils.date2String(
                TimeUtils.string2Date(
                    birthday,
                    SimpleDateFormat("yyyy-MM-dd")
                ), SimpleDateFormat("yyyy年MM月dd日")
            )
            return stringDate
        } catch (e: Exception) {
            return ""
        }
    }

    fun getBirthStr2(): String {
        return if (birthday != "") {
            VeDate.getStringDate(VeDate.strToDate(birthday), "yyyy-MM-dd")
        } else {
            ""
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(birthday)
        parcel.writeString(id)
        parcel.writeString(idCard)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeInt(sex)
    }

    companion object CREATOR : Parcelable.Creator<TbInsuredVO> {
        override fun createFromParcel(parcel: Parcel): TbInsuredVO {
            // The !! reads hold because writeToParcel only writes non-null strings; reordering
            // either side would shift every value.
            return TbInsuredVO(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<TbInsuredVO?> {
            return arrayOfNulls(size)
        }
    }
}
