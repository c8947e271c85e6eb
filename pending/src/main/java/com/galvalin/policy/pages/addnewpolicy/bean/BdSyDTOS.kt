package com.galvalin.policy.pages.addnewpolicy.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One beneficiary of a policy as sent to editBd. optType: 1 added, 2 kept, 3 deleted.
 */
@Parcelize
data class BdSyDTOS(
    var bdInfoId: String? = "",
    var id: String? = "",
    var optType: Int = 0,
    var syName: String = "",
    var syOrder: String = "",
    var syShare: String = ""
) : Parcelable
