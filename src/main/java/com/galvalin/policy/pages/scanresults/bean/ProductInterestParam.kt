/*
 * Parcelable data holder with five string fields, each empty by default.
 */
package com.galvalin.policy.pages.scanresults.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductInterestParam(
        var bdProductLibId: String = "",
        var detailed: String = "",//详情
        var id: String = "",//主键
        var sketch: String = "",//摘要
        var title: String = ""//标题

) : Parcelable
