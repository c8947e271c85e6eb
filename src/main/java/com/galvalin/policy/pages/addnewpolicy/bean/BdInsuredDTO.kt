/*
 * Carries one insured person's details as an item for a multi-type list, and can also be passed
 * between components as a Parcelable. writeToParcel and the nested Creator must handle the seven
 * fields in the same order and with the same types, because a Parcel is read back by position.
 */
package com.galvalin.policy.pages.addnewpolicy.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.utilcode.util.TimeUtils
import java.text.SimpleDateFormat

data class BdInsuredDTO(var address: String = "",//地址
                        var birthday: String = "", //出生年月yyyy-MM-dd
                        var idCard: String = "",//身份证
                        var name: String = "", //姓名
                        var phone: String = "",//手机
                        var sex: Int = 1,//性别
                        var show: Boolean = true//是否显示
): Parcelable, MultiItemEntity {



    /**
     * Reparses birthday with the yyyy-MM-dd pattern and formats it with year, month and day
     * characters, so "1990-05-12" becomes "1990年05月12日"; any exception along the way yields an
     * empty string.
     */
    val birthStr: String
        get() {
            var birthday =
                    try {
                        TimeUtils.date2String(TimeUtils.string2Date(birthday, SimpleDateFormat("yyyy-MM-dd")), SimpleDateFormat("yyyy年MM月dd日"))
                    }
                    catch (e: Exception) {
                        ""
                    }
            return birthday
        }

    /**
     * A multi-type adapter uses this fixed value to pick the layout for this row.
     */
    override fun getItemType(): Int = 2


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(birthday)
        parcel.writeString(idCard)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeInt(sex)
        // show is stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (show) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BdInsuredDTO> {
        override fun createFromParcel(parcel: Parcel): BdInsuredDTO {
            return BdInsuredDTO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BdInsuredDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // exposed as a public static field so the Parcelable lookup finds it
        @JvmField
        val CREATOR: Parcelable.Creator<BdInsuredDTO> = Creator()
    }
}
