/*
 * Holds the name, sharing title and several download and preview addresses of one report document.
 * It can travel between Android components as a Parcel. All seven fields are strings and are
 * written and read back in declaration order. The nested Creator rebuilds the object, and the
 * companion CREATOR exposes it to the framework.
 */
package com.galvalin.policy.pages.familydetails.bean

import android.os.Parcel
import android.os.Parcelable

data class ReportPaperInfo(

    var name: String = "",
    var pdfUrl: String = "",
    var previewUrl: String = "",
    var wordUrl: String = "",
    var shareTitle: String = "",
    var encryWordUrl: String = "",
    var encryPdfUrl: String = "")
    : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel layout is these seven strings in this order, and the reader depends on that
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(pdfUrl)
        parcel.writeString(previewUrl)
        parcel.writeString(wordUrl)
        parcel.writeString(shareTitle)
        parcel.writeString(encryWordUrl)
        parcel.writeString(encryPdfUrl)
    }

    class Creator : Parcelable.Creator<ReportPaperInfo> {
        /**
         * The values go to the constructor by position, so each read must match its write. The !!
         * throws if the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): ReportPaperInfo {
            return ReportPaperInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReportPaperInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static field by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReportPaperInfo> = Creator()
    }
}
