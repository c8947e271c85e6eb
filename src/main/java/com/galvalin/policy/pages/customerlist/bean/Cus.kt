/*
 * A customer entry that also serves as an indexable list item, a multi-type adapter item and a
 * Parcelable payload. The indexable-list interface reads name through getFieldIndexBy and writes
 * name and pinyin back through the two setters. getItemType hands back t to pick the row type. The
 * parcel constructor must read values in exactly the order writeToParcel writes them, including
 * the nested BD records that follow their count.
 */
package com.galvalin.policy.pages.customerlist.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.utilcode.util.VeDate
import me.yokeyword.indexablerv.IndexableEntity

data class Cus(
    var name: String = "",
    var price: Double = 0.0,
    var head: String = "",
    var pinyin: String = "",
    var isCheck: Boolean = false,
    var sex: Int = 1,
    var bitrh: String = "",
    var relationship: String = "",
    var bds: ArrayList<BD> = arrayListOf(),
    var t: Int = 1
) : BaseObservable(), IndexableEntity, Parcelable, MultiItemEntity {

    /**
     * Unlike setFieldIndexBy, a null argument is stored as the text "null" here, because toString
     * is called on the nullable value.
     */
    override fun setFieldPinyinIndexBy(p0: String?) {
        pinyin = p0.toString()
    }

    override fun getFieldIndexBy(): String {
        return name
    }

    /**
     * A null index value becomes an empty name rather than failing.
     */
    override fun setFieldIndexBy(p0: String?) {
        name = p0 ?: ""
    }

    /**
     * Reads in the same order writeToParcel writes: name, price, head, pinyin, isCheck as 1 or 0,
     * sex, bitrh, relationship, the BD count with its records, then t.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<BD>().apply {
            // The count is read once when the range is built; a count of 2 consumes two BD records
            // before t is read.
            for (x in 0 until parcel.readInt())
                add(BD.CREATOR.createFromParcel(parcel))
        },
        parcel.readInt()
    )

    /**
     * An empty bitrh gives an empty string; otherwise it is parsed as yyyy-MM-dd and reformatted,
     * so 1990-05-03 becomes 1990年05月03日.
     */
    fun getBirthStr(): String {
        return if (bitrh != "")
            VeDate.getStringDate(VeDate.getDateByString(bitrh, "yyyy-MM-dd"), "yyyy年MM月dd日")
        else ""
    }

    override fun getItemType(): Int {
        return t
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * bds is written as its size followed by each BD's own fields, so the reader knows how many
     * records precede t.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeString(head)
        parcel.writeString(pinyin)
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeInt(sex)
        parcel.writeString(bitrh)
        parcel.writeString(relationship)
        parcel.writeInt(bds.size)
        for (b in bds)
            b.writeToParcel(parcel, 0)
        parcel.writeInt(t)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cus> = object : Parcelable.Creator<Cus> {
            override fun createFromParcel(parcel: Parcel) = Cus(parcel)
            override fun newArray(size: Int): Array<Cus?> = arrayOfNulls(size)
        }
    }
}
