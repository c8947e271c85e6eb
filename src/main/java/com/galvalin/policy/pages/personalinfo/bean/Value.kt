/*
 * Holds one city entry that gives its displayName to an indexable list as the index field and can
 * be written to and rebuilt from a Parcel.
 */
package com.galvalin.policy.pages.personalinfo.bean

import android.os.Parcel
import android.os.Parcelable
import me.yokeyword.indexablerv.IndexableEntity

data class Value(
    var englishName: String = "",
    var displayName: String = "",
    var showOrder: Int = 1,
    var id: String = "",
    var pinyin:String = ""
) :IndexableEntity,Parcelable{

    /**
     * A null indexField is stored as an empty string.
     */
    override fun setFieldIndexBy(indexField: String?) {
        displayName = indexField ?: ""
    }

    override fun getFieldIndexBy(): String = displayName

    override fun setFieldPinyinIndexBy(pinyin: String?) {
        this.pinyin = pinyin.toString()
    }


    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator reads fields back in this same order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(englishName)
        dest.writeString(displayName)
        dest.writeInt(showOrder)
        dest.writeString(id)
        dest.writeString(pinyin)
    }

    class Creator : Parcelable.Creator<Value> {
        /**
         * Each !! throws if the parcel yields a null string.
         */
        override fun createFromParcel(parcel: Parcel) =
            Value(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<Value?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Value> = Creator()
    }
}
