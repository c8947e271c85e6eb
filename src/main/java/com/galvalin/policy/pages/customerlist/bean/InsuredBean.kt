/*
 * Holds one insured customer as a mutable data class. Instances can be passed between Android
 * components as a Parcelable, shown in a multi-type adapter, and placed in an alphabetic index.
 * The index reads its sort key from pyName and writes values back through the setters the index
 * interface declares. The adapter picks a layout from t. The two parcel methods handle all
 * seventeen constructor fields in one fixed order.
 */
package com.galvalin.policy.pages.customerlist.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.utilcode.util.VeDate
import me.yokeyword.indexablerv.IndexableEntity

data class InsuredBean(var address: String = "",
                       var birthday: String = "",
                       var headImg: String = "",
                       var id: String = "",
                       var idCard: String = "",
                       var name: String = "",
                       var isCheck: Boolean = false,
                       var phone: String = "",
                       var pyName: String = "",
                       var sex: Int = 1,
                       var age: Int = -1,
                       var pinyin: String = "",
                       var totalPremium: Double = 0.0,
                       var t: Int = 1,
                       var isExample: Int = 0,   //  0 是，不是示例客户,1是，是示例
                       var canEdit :Int = 1,      // 0是不可以编辑，1是可以编辑
                       var sameCount :Int = 0,
                       ): BaseObservable(), IndexableEntity, Parcelable, MultiItemEntity {

    /**
     * An empty birthday gives an empty string without calling VeDate; otherwise a stored
     * yyyy-MM-dd value such as 1990-05-01 is shown as 1990年05月01日.
     */
    val birthStr: String
        get() = if (birthday != "") {
            VeDate.getStringDate(VeDate.getDateByString(birthday, "yyyy-MM-dd"), "yyyy年MM月dd日")
        } else {
            ""
        }

    override fun setFieldPinyinIndexBy(s: String?) {
       this.pinyin = s.toString()
    }

    /**
     * Null becomes an empty string, so pyName, and therefore getFieldIndexBy, never holds null.
     */
    override fun setFieldIndexBy(s: String?) {
        this.pyName = s ?: ""
    }

    override fun getFieldIndexBy(): String {
        return pyName
    }

    /**
     * With the default t of 1, every bean reports view type 1 unless the caller sets another value
     * before the adapter binds it.
     */
    override fun getItemType(): Int {
        return t
    }

    /**
     * Writes every constructor field in declaration order; any field added, removed or reordered
     * here needs the same change in createFromParcel, or later values are read into the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(birthday)
        parcel.writeString(headImg)
        parcel.writeString(id)
        parcel.writeString(idCard)
        parcel.writeString(name)
        // isCheck is written as 1 or 0 and restored by comparing the int with zero.
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeString(phone)
        parcel.writeString(pyName)
        parcel.writeInt(sex)
        parcel.writeInt(age)
        parcel.writeString(pinyin)
        parcel.writeDouble(totalPremium)
        parcel.writeInt(t)
        parcel.writeInt(isExample)
        parcel.writeInt(canEdit)
        parcel.writeInt(sameCount)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Android
     * framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<InsuredBean> {
        override fun createFromParcel(parcel: Parcel): InsuredBean {
            // Arguments follow constructor order, matching writeToParcel. The !! calls succeed on
            // parcels written by writeToParcel because every string field is non-null; a parcel
            // with a null string in one of those places would throw.
            return InsuredBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
        }

        override fun newArray(size: Int): Array<InsuredBean?> {
            return arrayOfNulls(size)
        }
    }

}
