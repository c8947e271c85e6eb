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
    /**
     * The adapter picks the row layout from this value; left unset it stays 0.
     */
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

    // Only a presence marker is written; the contents are not parcelled
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PolicyDetailsBean> {
        override fun createFromParcel(parcel: Parcel): PolicyDetailsBean? {
            // A nonzero marker yields a bean with default fields, so type comes back as 0,
            // myBdSyList as null and intDetailed as empty.
            return if (parcel.readInt() != 0) PolicyDetailsBean() else null
        }

        override fun newArray(size: Int): Array<PolicyDetailsBean?> {
            return arrayOfNulls(size)
        }
    }

}
