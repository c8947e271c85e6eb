/*
 * Holds one coupon record and derives its display values from it: text colors, background
 * drawables, price text and start/end time labels. Each derived value is recomputed on every read
 * from canUse, isCheck, iconUrl or vipSettingType. The record is passed between Android components
 * as a Parcelable. writeToParcel and createFromParcel must handle all seventeen fields in the same
 * order, with the two booleans carried as ints.
 */
package com.galvalin.policy.pages.coupons.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.galvalin.policy.R
import com.galvalin.policy.utilcode.util.VeDate
import java.util.Date

data class Coupon(
    var couponActivityLogId: String = "",
    var createTime: Long = 0,
    var endTime: Long = 0,
    var id: String = "",
    var name: String = "",
    var price: Int = 0,
    var remark: String = "",
    var startTime: Long = 0,
    var status: Int = 0,
    var type: Int = 0,
    var useTime: String = "",
    var userId: String = "",
    var vipSettingType: Int = 0,
    var iconUrl: String = "",
    var isCheck: Boolean = false,
    var canUse: Boolean = true,
    var couponStatus: Int = 2
) : Parcelable {

    /**
     * All three color getters fall back to the same grey once canUse is false, so a disabled
     * coupon shows no color contrast.
     */
    val color1: Int
        get() = Color.parseColor(if (canUse) "#FF5B3D" else "#90969B")

    val color2: Int
        get() = Color.parseColor(if (canUse) "#000000" else "#90969B")

    val color3: Int
        get() = Color.parseColor(if (canUse) "#595E6B" else "#90969B")


    /**
     * An empty iconUrl means the coupon has no icon, and bg applies the same empty-string test to
     * choose its non-icon drawables.
     */
    fun hasIcon(): Boolean {
        return iconUrl != ""
    }

    /**
     * The disabled state outranks isCheck: with canUse=false, isCheck=true and iconUrl="", the
     * result is bg_coupon_first_disable.
     */
    val bg: Int
        get() = if (canUse) {
            if (!isCheck) {
                if (iconUrl == "") R.drawable.bg_coupon_first else R.drawable.bg_coupon_first_ico
            } else {
                if (iconUrl == "") R.drawable.bg_coupon_first_check else R.drawable.bg_coupon_first_ico_check
            }
        } else {
            if (iconUrl == "") R.drawable.bg_coupon_first_disable else R.drawable.bg_coupon_first_ico_disable
        }

    /**
     * Only vipSettingType equal to 1 selects the blue variant; any other value, including the
     * default 0, gives the plain background.
     */
    val bg2: Int
        get() = if (canUse) {
            if (vipSettingType == 1) R.drawable.bg_coupon_second_blue else R.drawable.bg_coupon_second
        } else {
            if (vipSettingType == 1) R.drawable.bg_coupon_second_blue_disable else R.drawable.bg_coupon_second_disable
        }

    val priceStr: String
        get() = "$price"


    /**
     * Date reads startTime as milliseconds since the epoch.
     */
    val timeStartStr: String
        get() = "开始：${VeDate.getStringDate(Date(startTime), "yyyy.MM.dd.HH:mm")}"

    val timeEndStr: String
        get() = "结束：${VeDate.getStringDate(Date(endTime), "yyyy.MM.dd.HH:mm")}"


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponActivityLogId)
        parcel.writeLong(createTime)
        parcel.writeLong(endTime)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(price)
        parcel.writeString(remark)
        parcel.writeLong(startTime)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeString(useTime)
        parcel.writeString(userId)
        parcel.writeInt(vipSettingType)
        parcel.writeString(iconUrl)
        // Booleans are written as 1 or 0, and createFromParcel turns them back with != 0.
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeInt(if (canUse) 1 else 0)
        parcel.writeInt(couponStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Fields are read by position, in exactly the order writeToParcel wrote them. The !!
            // on each readString matches the non-null String fields that were written.
            return Coupon(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}
