/*
 * Holds a flat set of nullable string and int fields as a subtype of PolicyDetailsBean built with
 * 0, and makes it Parcelable. The Parcel constructor and writeToParcel walk all 26 fields in one
 * fixed order with matching types, so that shared sequence alone defines the parcel layout.
 */
package com.galvalin.policy.pages.policydetails.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * An instance made without arguments carries null and 0 defaults until values are assigned; the
 * Parcel constructor starts from these defaults and then overwrites every field.
 */
class DetailsBaseInfoBean() : PolicyDetailsBean(0), Parcelable {
    var createTime: Long = 0
    var familyName: String? = null
    var tbAddress: String? = null
    var bbIdCard: String? = null
    var tbPhone: String? = null
    var bbPhone: String? = null
    var id: String? = null
    var bbName: String? = null
    var tbGender: Int = 0
    var userId: String? = null
    var familyId: String? = null
    var bbGender: Int = 0
    var tbBirthDate: String? = null
    var enabled: Int = 0
    var tbName: String? = null
    var bdNo: String? = null
    var companyName: String? = null
    var totalPremium: String? = null
    var jfBank: String? = null
    var entryType: Int = 0
    var bbBirthDate: String? = null
    var tbTime: String? = null
    var tbIdCard: String? = null
    var companyId: String? = null
    var jfAccount: String? = null
    var bbAddress: String? = null

    /**
     * Each read must match the write at the same position in type as well as in order: reading a
     * string where an int was written, or skipping a field, shifts every later value. Nullable
     * strings come back as null when null was written.
     */
    constructor(parcel: Parcel) : this() {
        createTime = parcel.readLong()
        familyName = parcel.readString()
        tbAddress = parcel.readString()
        bbIdCard = parcel.readString()
        tbPhone = parcel.readString()
        bbPhone = parcel.readString()
        id = parcel.readString()
        bbName = parcel.readString()
        tbGender = parcel.readInt()
        userId = parcel.readString()
        familyId = parcel.readString()
        bbGender = parcel.readInt()
        tbBirthDate = parcel.readString()
        enabled = parcel.readInt()
        tbName = parcel.readString()
        bdNo = parcel.readString()
        companyName = parcel.readString()
        totalPremium = parcel.readString()
        jfBank = parcel.readString()
        entryType = parcel.readInt()
        bbBirthDate = parcel.readString()
        tbTime = parcel.readString()
        tbIdCard = parcel.readString()
        companyId = parcel.readString()
        jfAccount = parcel.readString()
        bbAddress = parcel.readString()
    }

    /**
     * A new field needs its write here and its read in the Parcel constructor at the same
     * position; for example, a new String after bdNo must sit between the bdNo and companyName
     * calls in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createTime)
        parcel.writeString(familyName)
        parcel.writeString(tbAddress)
        parcel.writeString(bbIdCard)
        parcel.writeString(tbPhone)
        parcel.writeString(bbPhone)
        parcel.writeString(id)
        parcel.writeString(bbName)
        parcel.writeInt(tbGender)
        parcel.writeString(userId)
        parcel.writeString(familyId)
        parcel.writeInt(bbGender)
        parcel.writeString(tbBirthDate)
        parcel.writeInt(enabled)
        parcel.writeString(tbName)
        parcel.writeString(bdNo)
        parcel.writeString(companyName)
        parcel.writeString(totalPremium)
        parcel.writeString(jfBank)
        parcel.writeInt(entryType)
        parcel.writeString(bbBirthDate)
        parcel.writeString(tbTime)
        parcel.writeString(tbIdCard)
        parcel.writeString(companyId)
        parcel.writeString(jfAccount)
        parcel.writeString(bbAddress)
    }

    /**
     * Zero signals that no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR by name; newArray returns an array of the requested size filled
     * with null.
     */
    companion object CREATOR : Parcelable.Creator<DetailsBaseInfoBean> {
        override fun createFromParcel(parcel: Parcel): DetailsBaseInfoBean {
            return DetailsBaseInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<DetailsBaseInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
