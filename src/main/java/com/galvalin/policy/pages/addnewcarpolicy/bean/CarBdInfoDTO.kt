/*
 * Holds one vehicle's policy entry: the plate number, two insurance blocks (jq and sy), each with
 * a company, end date and amount, plus images, a remark and a nested TbInsuredDTO person. Its
 * helpers sum the two amounts, reformat the end dates for display, and judge emptiness or
 * completeness partly through the nested person. It is Parcelable by hand, so writeToParcel and
 * the Parcel constructor must keep the same field order, with the nested object in place between
 * syStandardStr and remark.
 */
package com.galvalin.policy.pages.addnewcarpolicy.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.TimeUtils
import java.text.SimpleDateFormat

/**
 * 汽车保单录入 当前车辆信息
 */
data class CarBdInfoDTO(
    var id: String = "",
    var imgs: ArrayList<String> = ArrayList(),
    var jqCompanyName: String = "",
    var jqEndTime: String = "",          // 2022-09-05
    var jqStandard: Double = 0.00,                // 0.0
    var jqStandardStr: String = "",
    var plateNumber: String = "",
    var syCompanyName: String = "",
    var syEndTime: String = "",
    var syStandard: Double = 0.00,                // 0.0
    var syStandardStr: String = "",
    var tbInsuredDTO: TbInsuredDTO = TbInsuredDTO(),
    var remark: String = ""
) :BaseObservable(), Parcelable {
    fun allStandard(): String {
        // Adds the two amounts before formatting. For example, 950.0 plus 1200.5 gives 2150.5,
        // which is then passed to DigitalUtils.decimalFormat2point.
        return DigitalUtils.decimalFormat2point(jqStandard + syStandard)
    }

    // 2022年09月05日
    fun getJqTimeStr(): String {
        // Parses jqEndTime as yyyy-MM-dd and rewrites it. Any exception during parsing or
        // formatting, such as for an empty or malformed date, returns an empty string.
        return try {
            var date = TimeUtils.string2Date(jqEndTime, SimpleDateFormat("yyyy-MM-dd"))
            TimeUtils.date2String(date, SimpleDateFormat("yyyy年MM月dd日"))
        } catch (e: Exception) {
            ""
        }
    }

    // 2022年09月05日
    fun getSyTimeStr(): String {
        return try {
            var date = TimeUtils.string2Date(syEndTime, SimpleDateFormat("yyyy-MM-dd"))
            TimeUtils.date2String(date, SimpleDateFormat("yyyy年MM月dd日"))
        } catch (e: Exception) {
            ""
        }
    }

    // 为空 is  默认为空
    fun isEmpty(): Boolean {
        // True only when the nested person has neither a name nor a birthday and the plate is
        // blank.
        return tbInsuredDTO.isEmpty() && plateNumber == ""
    }

    // 完成去
    fun isFinish(): Boolean {
        // Needs a plate plus the nested person's name and birthday. No insurance field is checked
        // here.
        return tbInsuredDTO.isFinish() && plateNumber != ""
    }

    // 是否完成
    fun isFinish2(): Boolean {
        // Looks only at the jq company, end date and amount text. The sy fields and the numeric
        // jqStandard play no part.
        if (jqCompanyName != ""
            && jqEndTime != ""
            && jqStandardStr != ""
        ) {
            return true
        }
        return false
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a change to one must be mirrored in the
     * other. Each string uses !!, so a null string in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<String>().apply {
            // The count written first says how many strings follow. With 0, the range 1..0 is
            // empty and nothing is read.
            val size = parcel.readInt()
            for (i in 1..size) {
                this.add(parcel.readString()!!)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        TbInsuredDTO.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(imgs.size)
        imgs.forEach {
            parcel.writeString(it)
        }
        parcel.writeString(jqCompanyName)
        parcel.writeString(jqEndTime)
        parcel.writeDouble(jqStandard)
        parcel.writeString(jqStandardStr)
        parcel.writeString(plateNumber)
        parcel.writeString(syCompanyName)
        parcel.writeString(syEndTime)
        parcel.writeDouble(syStandard)
        parcel.writeString(syStandardStr)
        // The nested fields are written inline here, to match the TbInsuredDTO.CREATOR read at the
        // same position.
        tbInsuredDTO.writeToParcel(parcel, 0)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarBdInfoDTO> {
        override fun createFromParcel(parcel: Parcel): CarBdInfoDTO {
            return CarBdInfoDTO(parcel)
        }

        override fun newArray(size: Int): Array<CarBdInfoDTO?> {
            return arrayOfNulls(size)
        }
    }
}
