/*
 * Carries a user profile as a data class that can be passed through a Parcel. writeToParcel writes
 * the nine properties in declaration order, and CREATOR reads them back in that same order
 * straight into the constructor, so the two lists must stay aligned. Every constructor parameter
 * has a default, so a no-argument instance can be built.
 */
package com.galvalin.policy.pages.login.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class WxUserInfo(
        var openid: String = "asdadasdasd",
        var nickname: String = "nickname",
        var sex: Int = 0,
        var language: String = "",
        var city: String = "",
        var province: String = "",
        var country: String = "",
        var headimgurl: String = "fwerwerwerwe",
        var unionid: String = "adsadsfswdfsdf"
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the format; adding, removing or reordering a write without the matching
     * read in createFromParcel shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.openid)
        parcel.writeString(this.nickname)
        parcel.writeInt(this.sex)
        parcel.writeString(this.language)
        parcel.writeString(this.city)
        parcel.writeString(this.province)
        parcel.writeString(this.country)
        parcel.writeString(this.headimgurl)
        parcel.writeString(this.unionid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WxUserInfo> = object : Parcelable.Creator<WxUserInfo> {
            override fun createFromParcel(parcel: Parcel): WxUserInfo {
                // Each readString is forced non-null with !!, so a parcel holding a null string at
                // any of these positions throws NullPointerException; writeToParcel never writes
                // null because every String property is non-null.
                return WxUserInfo(parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WxUserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
