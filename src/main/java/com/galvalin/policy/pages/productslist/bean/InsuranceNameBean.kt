/*
 * Holds one insurance product and its insurer. It is Parcelable, so it can travel in a Bundle or
 * Intent.
 */
package com.galvalin.policy.pages.productslist.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InsuranceNameBean(
        var id: String = "",
        var name: String = "",
        var productTypeId: String = "",
        var productTypeName: String = "",
        var usePlan: Int = 0,
        var several: Int = 0,
        var companyId: String = "",
        var companyName: String = "",
        var showOrder: Int = 0,
        var codeNum: String = ""
) : Parcelable
