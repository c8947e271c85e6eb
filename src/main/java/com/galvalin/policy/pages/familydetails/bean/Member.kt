/*
 * Holds one family member's profile and policy figures as a list item and turns them into labelled
 * display strings. It can also be passed between Android components as a Parcel. writeToParcel and
 * the nested Creator must handle the same fields in the same order. The companion CREATOR hands
 * that Creator to the framework.
 */
package com.galvalin.policy.pages.familydetails.bean

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.utilcode.util.DigitalUtils

data class Member(

    var age: Int = 0,
    var bdInfoCount: Int = 0,
    var bdInfoIds: List<String> = emptyList(),
    var birthday: String = "",
    var familyId: String = "",
    var headImg: String = "",
    var id: String = "",
    var insuredId: String = "",
    var isContact: Int = 0,
    var name: String = "",
    var payFullBdInfoCount: Int = 0,
    var pyName: String = "",
    var relationship: String = "",
    var totalPremium: Double = 0.0,
    var isCheck : Boolean = false

) : MultiItemEntity,Parcelable {
        /**
         * Every Member reports item type 1, so a multi-type adapter treats all members as one kind
         * of row.
         */
        override fun getItemType(): Int = 1

    /**
     * Only an isContact of exactly 1 shows the tag. Any other value hides it with GONE, so it
     * takes no layout space.
     */
    public fun getTagVisibility():Int{
        return if(isContact==1) View.VISIBLE else View.GONE
    }

    public fun getTotalPremiumStr():String{
        return "年缴:  "+DigitalUtils.decimalFormat2point(totalPremium)
    }

    /**
     * The count comes from the size of bdInfoIds, not from bdInfoCount. For example, three ids
     * give "保单:  3份".
     */
    public fun getBdCountStr():String{
        return "保单:  "+bdInfoIds.size+"份"
    }
    public fun getAgeStr():String{
        return "年龄:  "+age+"岁"
    }

    /**
     * Contacts with an empty relationship show "本人", and other members with an empty one show
     * "暂无". A non-empty relationship is shown as it is, whatever isContact holds.
     */
    public fun getRelationshipStr():String{
        return "关系:  "+if (isContact==1) if (relationship=="") "本人" else relationship else if(relationship=="") "暂无" else relationship
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel layout. createFromParcel reads the fields back by position,
     * so reordering one side alone mixes up the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(age)
        parcel.writeInt(bdInfoCount)
        parcel.writeStringList(bdInfoIds)
        parcel.writeString(birthday)
        parcel.writeString(familyId)
        parcel.writeString(headImg)
        parcel.writeString(id)
        parcel.writeString(insuredId)
        parcel.writeInt(isContact)
        parcel.writeString(name)
        parcel.writeInt(payFullBdInfoCount)
        parcel.writeString(pyName)
        parcel.writeString(relationship)
        parcel.writeDouble(totalPremium)
        // The boolean is stored as an int, either 1 or 0. The reader turns it back with != 0.
        parcel.writeInt(if (isCheck) 1 else 0)
    }

    class Creator : Parcelable.Creator<Member> {
        /**
         * Each !! throws if a null string is read. Every string field here is non-null, so a
         * parcel written by writeToParcel reads back whole.
         */
        override fun createFromParcel(parcel: Parcel): Member {
            return Member(
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<Member?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Member> = Creator()
    }
}
