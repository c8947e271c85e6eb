/*
 * Holds one insurance company record for lists and screens. It moves the fields through a Parcel,
 * gives pyName to the indexable list as its index key, and returns viewType as its multi-item
 * type.
 */
package com.galvalin.policy.pages.home.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

import me.yokeyword.indexablerv.IndexableEntity

data class InsuranceCompanyVOS(
    var companyNo: String = "",
    var id: String = "",
    var name: String = "",
    var ocrDegree: String = "",
    var phone: String = "",
    var scanAbled: Int = 0,
    var showOrder: String = "",
    var updateTime: String = "",
    var pyName: String = "",
    var sameCount:Int = 0,
    var ocrDegreeValue: Int = 0,
    var viewType: Int = 2
) : Parcelable, IndexableEntity, MultiItemEntity {

    override fun getFieldIndexBy(): String {
        // The index key comes from pyName, which the setter also writes.
        return pyName;
    }

    override fun setFieldIndexBy(value: String?) {
        // A null value is stored as an empty string.
        pyName = value ?: ""
    }

    /**
     * Empty, so the pinyin value passed in is dropped and getFieldIndexBy keeps returning pyName
     * unchanged.
     */
    override fun setFieldPinyinIndexBy(value: String?) {
    }



    /**
     * With the default viewType of 2, every record has item type 2 unless it is set otherwise.
     */
    override fun getItemType(): Int {
        return viewType
    }

    /**
     * Writes all twelve fields in constructor order. createFromParcel reads them back by position,
     * so a new field must go in the same slot in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyNo)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(ocrDegree)
        parcel.writeString(phone)
        parcel.writeInt(scanAbled)
        parcel.writeString(showOrder)
        parcel.writeString(updateTime)
        parcel.writeString(pyName)
        parcel.writeInt(sameCount)
        parcel.writeInt(ocrDegreeValue)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceCompanyVOS> {
        override fun createFromParcel(parcel: Parcel): InsuranceCompanyVOS {
            // Each readString is asserted non-null with !!, so a parcel holding a null string
            // throws here.
            return InsuranceCompanyVOS(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InsuranceCompanyVOS?> {
            return arrayOfNulls(size)
        }
    }
}
