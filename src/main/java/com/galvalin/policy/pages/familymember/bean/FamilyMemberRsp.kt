/*
 * Holds one family member record that can be parcelled and observed by data binding, and derives
 * display text from its raw fields. The birthday, age, premium and policy count strings are
 * rebuilt on each call rather than stored. The bank helpers read only the first entry of
 * insuredBanks. The status methods wrap a drawable id, chosen by isContact or sex, in a new
 * ObservableInt.
 */
package com.galvalin.policy.pages.familymember.bean

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt
import com.orhanobut.logger.Logger
import com.galvalin.policy.R
import com.galvalin.policy.pages.customer.bean.BbReport
import com.galvalin.policy.pages.customer.bean.InsuredBank
import com.galvalin.policy.pages.customer.bean.TbReport
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.VeDate
import kotlinx.android.parcel.Parcelize
import java.text.NumberFormat

@Parcelize
data class FamilyMemberRsp(
        var address: String = "",
        var age: Int = 0,
        var bbReport: BbReport = BbReport(),
        var birthday: String = "",
        var familyId: String = "",
        var headImg: String = "",
        var id: String = "",
        var idCard: String = "",
        var insuredBanks: ArrayList<InsuredBank> = ArrayList(),
        var insuredId: String = "",
        var isContact: Int = 0,
        var name: String = "",
        var phone: String = "",
        var relationship: String = "",
        var sex: Int = 0,
        var tbReport: TbReport = TbReport(),
        var totalPremium: Double = 0.0,
        var carBdCount: Int = 0,
        var carBdHasNew: Int = 0
) : BaseObservable(), Parcelable {

    /**
     * Parses birthday as yyyy-MM-dd and reformats it with Chinese year, month and day units. An
     * empty birthday gives an empty string.
     */
    fun getBirthStr(): String {
        return if (birthday != "") VeDate.getStringDate(VeDate.getDateByString(birthday, "yyyy-MM-dd"), "yyyy年MM月dd日") else ""
    }

    fun getBdCountStr(): String {
        return "${carBdCount}份"
    }

    fun haveBanks(): Boolean = !insuredBanks.isNullOrEmpty()

    /**返回当前时间距生日的年龄*/
    fun ageStr(): String {
        val now = VeDate.getStringDateShort()
        if (birthday.isEmpty()) return "1岁"

        // Both dates are expected as yyyy-MM-dd, so the first four characters hold the year.
        val nowYear = now.substring(0, 4).toInt()
        val birthYear = birthday.substring(0, 4).toInt()

        val offsetYear = nowYear - birthYear
        if (offsetYear <= 0) return "0岁"

        // The zero-padded MM-dd parts compare correctly as text. For example, with now 2024-03-10
        // and birthday 2000-05-01 the offset is 24, and "03-10" < "05-01" lowers it to 23.
        return "${if (now.substring(5, 10) < birthday.substring(5, 10)) offsetYear - 1 else offsetYear}岁"
    }

    fun getTPStr(): String {
        val nf: NumberFormat = NumberFormat.getInstance()
        // Grouping is off so the number reaches decimalFormat2point without thousands separators.
        nf.isGroupingUsed = false
        Logger.d(nf.format(totalPremium))
        return "¥${DigitalUtils.decimalFormat2point(nf.format(totalPremium))}"

    }

    fun contactStatus(): ObservableInt {
        // Only isContact == 1 selects icon_finger, and every call builds a new ObservableInt.
        return if (isContact == 1) ObservableInt(R.mipmap.icon_finger)
        else ObservableInt(R.mipmap.icon_unfinger)
    }

    /**
     * The first bank in the list is treated as the shown one, and an empty list gives an empty
     * string.
     */
    fun mrBankNum(): String {
        return if (insuredBanks.isNullOrEmpty()) ""
        else insuredBanks[0].account
    }

    fun mrBankName(): String {
        return if (insuredBanks.isNullOrEmpty()) ""
        else insuredBanks[0].bank
    }


    /**
     * Sex 1 sets the marker drawable on the male side and 2 on the female side. Any other value
     * leaves both transparent.
     */
    fun maleStatus(): ObservableInt = if (sex == 1) ObservableInt(2131230967) else ObservableInt(R.drawable.transparent_bg)
    fun femaleStatus(): ObservableInt = if (sex == 2) ObservableInt(2131230967) else ObservableInt(R.drawable.transparent_bg)
}
