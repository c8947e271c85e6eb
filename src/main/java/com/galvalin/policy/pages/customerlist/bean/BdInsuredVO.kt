/*
 * Mutable person record that can travel through Android Parcels, for example in Intents or
 * Bundles.
 */
package com.galvalin.policy.pages.customerlist.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BdInsuredVO(var address: String = "",
                       var birthday: String = "",
                       var id: String = "",
                       var idCard: String = "",
                       var name: String = "",
                       var phone: String = "",
                       var sex: Int = 0) : Parcelable
