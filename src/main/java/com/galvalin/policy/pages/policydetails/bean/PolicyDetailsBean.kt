/*
 * Models one row of a multi-type list: getItemType hands the adapter the stored type so it can
 * pick a layout, and the bean may also carry a list of DetailsBean.BdSyListBean entries and a
 * detail string. It is Parcelable, and writeToParcel and CREATOR must keep the same field order
 * because the parcel holds no field names.
 */
package com.galvalin.policy.pages.policydetails.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.ArrayList

/**
 *@description 保险计划书Bean
 */
open class PolicyDetailsBean() : MultiItemEntity, Parcelable {
    var type: Int = 0
    var myBdSyList: ArrayList<DetailsBean.BdSyListBean>? = null
    var intDetailed = ""
    override fun getItemType(): Int {
        return type
    }

    constructor(
        type: Int,
    ) : this() {
        this.type = type
    }

    constructor(
        type: Int,
        myBdSyList: ArrayList<DetailsBean.BdSyListBean>?
    ) : this() {
        this.type = type
        this.myBdSyList = myBdSyList
    }

    override fun describeContents(): Int {
        return 0
    }

    // A presence marker is written, followed by the contents
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Always written as 1, so createFromParcel never returns null for a parcel produced here.
        parcel.writeInt(1)
        parcel.writeInt(type)
        parcel.writeList(myBdSyList as List<Any?>?)
        parcel.writeString(intDetailed)
    }

    companion object CREATOR : Parcelable.Creator<PolicyDetailsBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PolicyDetailsBean? {
            // A nonzero marker yields a bean restored with type, myBdSyList and intDetailed.
            if (parcel.readInt() == 0) return null
            val bean = PolicyDetailsBean()
            bean.type = parcel.readInt()
            // Uses the element class's loader so the list entries can be rebuilt; the unchecked
            // cast relies on this slot having been written from myBdSyList.
            bean.myBdSyList = parcel.readArrayList(DetailsBean.BdSyListBean::class.java.classLoader) as ArrayList<DetailsBean.BdSyListBean>?
            bean.intDetailed = parcel.readString() ?: ""
            return bean
        }

        override fun newArray(size: Int): Array<PolicyDetailsBean?> {
            return arrayOfNulls(size)
        }
    }

}
