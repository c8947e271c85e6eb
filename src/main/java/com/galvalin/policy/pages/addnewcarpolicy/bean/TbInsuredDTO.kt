/*
 * Holds a policyholder's or insured person's details and is Parcelable, so its fields can be
 * written inline inside CarBdInfoDTO's parcel. Its empty and finished checks look only at name and
 * birthday, and getBirthStr reformats the yyyy-MM-dd birthday for display.
 */
package com.galvalin.policy.pages.addnewcarpolicy.bean

import android.os.Parcel
import android.os.Parcelable
import com.galvalin.policy.utilcode.util.TimeUtils
import java.text.SimpleDateFormat

/**
 * 车辆投保人，被保人信息
 */
data class TbInsuredDTO(
    var address: String="",
    var birthday: String="",
    var idCard: String="",
    var name: String="",
    var phone: String="",
    var sex: Int=1,
) : Parcelable {
    // 是否为空
    fun isEmpty(): Boolean {
        // Counts as empty when name and birthday are both blank, even if address, idCard or phone
        // are filled in.
        return (name == ""
                && birthday == ""
                )
    }

    fun getBirthStr(): String {
        return try {
            // Converts yyyy-MM-dd to the year/month/day pattern. Any exception, for example from
            // an empty birthday, yields an empty string.
            var date = TimeUtils.string2Date(birthday, SimpleDateFormat("yyyy-MM-dd"))
            TimeUtils.date2String(date, SimpleDateFormat("yyyy年MM月dd日"))
        } catch (e: Exception) {
            ""
        }
    }

    // 信息填写完毕
    fun isFinish(): Boolean {
        return (name != ""
                && birthday != ""
                )
    }

    /**
     * Reads the five strings and then sex in the order writeToParcel writes them. Any change to
     * one order must be made to the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(birthday)
        parcel.writeString(idCard)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeInt(sex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TbInsuredDTO> {
        override fun createFromParcel(parcel: Parcel): TbInsuredDTO {
            return TbInsuredDTO(parcel)
        }

        override fun newArray(size: Int): Array<TbInsuredDTO?> {
            return arrayOfNulls(size)
        }
    }
}
