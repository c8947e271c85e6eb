/*
 * A parcelable record of one insured person; birthStr and sexStr derive display text from the
 * stored birthday and sex fields.
 */
package com.galvalin.policy.pages.addnewcarpolicy.bean

import android.os.Parcelable
import com.galvalin.policy.utilcode.util.TimeUtils
import kotlinx.android.parcel.Parcelize
import java.text.SimpleDateFormat

@Parcelize
data class TbInsuredVO(
        var address: String = "",// 住址
        var birthday: String = "",// yyyy-MM-dd
        var id: String = "",// 客户id
        var idCard: String = "",// 证件号
        var name: String = "",// 姓名
        var phone: String = "",// 电话
        var sex: Int = 0 //性别 1 男
) : Parcelable{

    /**
     * Reformats the yyyy-MM-dd birthday into the yyyy年MM月dd日 pattern; any exception yields an
     * empty string.
     */
    val birthStr: String get() = try {
        TimeUtils.date2String(TimeUtils.string2Date(birthday, SimpleDateFormat("yyyy-MM-dd")), SimpleDateFormat("yyyy年MM月dd日"))
    } catch (e:Exception){
        ""
    }
    /**
     * Only 1 maps to 男; the default 0 and any other value show as 女.
     */
    val sexStr get() = if (sex == 1) "男" else "女"
}
