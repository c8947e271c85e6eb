/*
 * Describes a customer or family member as an observable, Parcelable bean; writeToParcel and
 * createFromParcel must list the fields in the same order. Three computed properties turn stored
 * values into display text: age in years from birthday, birthday with Chinese date markers, and
 * total premium with a yen sign.
 */
package com.galvalin.policy.pages.customerinfo.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.orhanobut.logger.Logger

import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.VeDate

import java.text.NumberFormat

/**
 * 客户信息
 */
data class CusInfo(
    var address: String="",
    var birthday: String="",
    var headImg: String="",
    var id: String="",
    var idCard: String="",
    var name: String="",
    var phone: String="",
    var sex: Int=1,
    var familyId: String="",
    var insuredId: String="",
    var isContact: Int=0,
    var relationship: String="",
    var totalPremium: Double=0.0
): BaseObservable(),Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(birthday)
        parcel.writeString(headImg)
        parcel.writeString(id)
        parcel.writeString(idCard)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeInt(sex)
        parcel.writeString(familyId)
        parcel.writeString(insuredId)
        parcel.writeInt(isContact)
        parcel.writeString(relationship)
        parcel.writeDouble(totalPremium)
    }

    companion object CREATOR : Parcelable.Creator<CusInfo> {
        override fun createFromParcel(parcel: Parcel): CusInfo {
            return CusInfo(
                parcel.readString()!!,  // address
                parcel.readString()!!,  // birthday
                parcel.readString()!!,  // headImg
                parcel.readString()!!,  // id
                parcel.readString()!!,  // idCard
                parcel.readString()!!,  // name
                parcel.readString()!!,  // phone
                parcel.readInt(),     // sex
                parcel.readString()!!,  // familyId
                parcel.readString()!!,  // insuredId
                parcel.readInt(),     // isContact
                parcel.readString()!!,  // relationship
                parcel.readDouble()   // totalPremium
            )
        }

        override fun newArray(size: Int): Array<CusInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Age is the year difference, minus one when today's MM-dd has not reached the birthday's;
     * both strings need a yyyy-MM-dd prefix of ten characters or substring throws.
     */
    val age: String
        get() {
            val current = VeDate.getStringDateShort()
            // An empty birthday shows "1岁" before any substring is taken.
            if (birthday.isNullOrEmpty()) return "1岁"

            val y1 = current.substring(0, 4).toInt()
            val y2 = birthday.substring(0, 4).toInt()
            var result=y1-y2
            // A birth year equal to or after the current year gives "0岁" without checking month
            // and day.
            if (result<=0) return "0岁"
            var b=current.substring(5,10)
            var c = birthday.substring(5,10)
            // Zero-padded MM-dd text compares in calendar order, so with a 30-year gap, current
            // "03-10" against birthday "05-20" is negative and yields 29.
            var res=b.compareTo(c)
            if (res<0){        //没过生日
                result=result-1
                return "$result" +"岁"
            }
            return "$result"+"岁"
        }
    /*
   * 客户的出生日 一  获取出生日 年 月 日
   * */
    val birthStr:String
        get(){
            return if (birthday!=""){
                // The birthday must parse as yyyy-MM-dd and is then reformatted with Chinese year,
                // month and day markers.
                val date1 = VeDate.getDateByString(birthday,"yyyy-MM-dd")

               val b1 = VeDate.getStringDate(date1,"yyyy年MM月dd日")

                b1
            }else{
                ""
            }
        }

    val tPStr:String
        get(){
            // 总保费的显示
            var numberFormat = NumberFormat.getInstance()
            // Without grouping, no thousands separators reach DigitalUtils; the default format
            // keeps at most three fraction digits, so 12345.6789 becomes "12345.679".
            numberFormat.isGroupingUsed = false   //不使用分组
            val result = numberFormat.format(totalPremium)
            Logger.d(numberFormat.format(totalPremium))
            val tPStr = "${DigitalUtils.decimalFormat2point(result)}"
            return "¥"+tPStr
        }
}
