/*
 * Holds one customer record for data-binding views and passes it between Android components as a
 * Parcelable. The secondary constructor reads fields in exactly the order writeToParcel writes
 * them, and CREATOR exposes that constructor to the platform. The helper methods derive display
 * text and icon state from the stored fields: an age from birthday, a reformatted birth date, sex
 * checkmarks, a policy count, and the first insured bank.
 */
package com.galvalin.policy.pages.customer.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt
import com.galvalin.policy.R
import com.galvalin.policy.utilcode.util.VeDate

data class CustomerRsp(var address: String = "", var age: Int = 0, var bbReport: BbReport = BbReport(), var birthday: String = "", var headImg: String = "", var id: String = "", var idCard: String = "", var isExample: Int = 0, var name: String = "", var phone: String = "", var remark: String = "", var imgUrlList: ArrayList<String> = arrayListOf(), var pyName: String = "", var sex: Int = 0, var tbReport: TbReport = TbReport(), var totalPremium: Double = 0.0,var insuredBanks:ArrayList<InsuredBank> = arrayListOf(),var carBdCount:Int = 0,var carBdHasNew:Int = 0):
    BaseObservable(), Parcelable {
    /**
     * Reads fields in the same order writeToParcel wrote them; reordering either side shifts every
     * later read.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt(),
            source.readParcelable<BbReport>(BbReport::class.java.classLoader)!!,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
            , ArrayList<String>().apply {val size = source.readInt();
            // Each list is read as a count followed by that many entries, matching the
            // size-prefixed writes.
            for (i in 0 until size)add(source.readString())}
            ,source.readString(),source.readInt(),TbReport.CREATOR.createFromParcel(source),source.readDouble(),
            ArrayList<InsuredBank>().apply {val size = source.readInt();
        for (i in 0 until size)add(InsuredBank.CREATOR.createFromParcel(source))},
            source.readInt(),source.readInt())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        writeInt(age)
        // bbReport goes through writeParcelable, which also records its class, while tbReport
        // writes its fields directly and is read back through TbReport.CREATOR.
        writeParcelable(bbReport, 0)
        writeString(birthday)
        writeString(headImg)
        writeString(id)
        writeString(idCard)
        writeInt(isExample)
        writeString(name)
        writeString(phone)
        writeString(remark)
        writeInt(imgUrlList.size)
        imgUrlList.forEach{writeString(it)}
        writeString(pyName)
        writeInt(sex)
        tbReport.writeToParcel(this, 0)
        writeDouble(totalPremium)
        writeInt(insuredBanks.size)
        insuredBanks.forEach{it.writeToParcel(this,0)}
        writeInt(carBdCount)
        writeInt(carBdHasNew)
        Unit
    }

    /**
     * Assumes birthday and today are both "yyyy-MM-dd". It subtracts years, then takes one off if
     * today's MM-dd sorts before the birthday's. For example, a 30-year gap with the birthday
     * still ahead gives "29岁".
     */
    fun ageStr(): String {
        val nowDate = VeDate.getStringDateShort()

        // An empty birthday shows "1岁" rather than being parsed.
        if (birthday.length == 0)
            return "1岁"

        val nowYear = nowDate.substring(0, 4).toInt()
        val birthyear = birthday.substring(0, 4).toInt()

        val age = nowYear - birthyear
        var strAge = ""
        // A birth year equal to or after the current year shows "0岁".
        if (age <= 0)
            strAge = "0岁"
        else {
            val nowMD = nowDate.substring(5, 10)
            val birthDM = birthday.substring(5, 10)
            if (nowMD.compareTo(birthDM) < 0) {
                strAge = "${age - 1}岁"
            } else {
                strAge = "${age}岁"
            }
        }
        return strAge
    }

    /**
     * Only sex 1 gets the right icon here, and only sex 2 in femaleStatus, so sex 0 shows both as
     * wrong.
     */
    fun maleStatus() =
            if (1==sex) ObservableInt(R.drawable.ic_right)
            else ObservableInt(R.drawable.ic_wrong)

    fun femaleStatus() =
            if (2==sex) ObservableInt(R.drawable.ic_right)
            else ObservableInt(R.drawable.ic_wrong)

    fun getBdCountStr() =
                "${carBdCount}份"

    /**
     * Converts "yyyy-MM-dd" to the Chinese "yyyy年MM月dd日" form, and an empty birthday gives an
     * empty string.
     */
    fun getBirthStr():String{
        if(birthday!="")
            return VeDate.getStringDate(VeDate.getDateByString(birthday,"yyyy-MM-dd"),"yyyy年MM月dd日")
        else
            return ""
    }

    fun haveBanks() =
        if(insuredBanks.isNullOrEmpty()) false else true

    /**
     * The first insured bank serves as the default, and this gives an empty string when there are
     * none.
     */
    fun mrBankName() =
            if(insuredBanks.isNullOrEmpty()) "" else insuredBanks[0].bank

    fun mrBankNum() =
            if(insuredBanks.isNullOrEmpty()) "" else insuredBanks[0].account

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerRsp> = object : Parcelable.Creator<CustomerRsp> {
            override fun createFromParcel(source: Parcel): CustomerRsp = CustomerRsp(source)
            override fun newArray(size: Int): Array<CustomerRsp?> = arrayOfNulls(size)
        }
    }
}
