/*
 * Carries four OCR setting strings through an Android Parcel: writeToParcel writes them in a fixed
 * order, and the Creator held in CREATOR reads them back in that same order to rebuild the bean.
 */
package com.galvalin.policy.pages.home.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/*ocr配置参数，可作为parcelable传递*/
@SuppressLint("ParcelCreator")
data class OcrParamBean (
    var detect_direction : String = "",
    var vertexes_location : String = "",
    var recognize_granularity : String = "",
    var language_type : String = ""
): Parcelable {
    override fun describeContents(): Int = 0
    /**
     * This order must match createFromParcel, because parcel reads are positional.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detect_direction)
        parcel.writeString(vertexes_location)
        parcel.writeString(recognize_granularity)
        parcel.writeString(language_type)
    }

    class Creator : Parcelable.Creator<OcrParamBean> {
        /**
         * Each !! throws an exception if a read string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): OcrParamBean {
            return OcrParamBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OcrParamBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OcrParamBean> = Creator()
    }
}
