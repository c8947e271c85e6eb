/*
 * Carries a person's identity and contact fields as a parcelable data class that also acts as a
 * multi-item list entry.
 */
package com.galvalin.policy.pages.addnewpolicy.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.utilcode.util.TimeUtils
import kotlinx.android.parcel.Parcelize
import java.text.SimpleDateFormat

@Keep
@Parcelize
data class TbPerson(

    var address: String = "",
    var birthday: String = "",
    var idCard: String = "",
    var name: String = "",
    var phone: String = "",
    var sex: Int = 1,
    var isSamePerson:Boolean = false
     ): Parcelable, MultiItemEntity {
    fun getBirthStr():String{
        return try {
            // Reformats birthday from yyyy-MM-dd to the 年月日 pattern; any exception during
            // conversion returns an empty string.
            TimeUtils.date2String(TimeUtils.string2Date(birthday, SimpleDateFormat("yyyy-MM-dd")),SimpleDateFormat("yyyy年MM月dd日"))
        }catch (e:Exception){
            ""
        }

    }

    override fun getItemType(): Int {
       // Fixed item type for every instance.
       return 1
    }
}
