/*
 * Parcelable, bindable report figures: a count, a new-flag, monthly premiums and a total.
 */
package com.galvalin.policy.pages.customer.bean

import android.os.Parcelable
import androidx.databinding.BaseObservable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BbReport(
    var bdCount: Int = 0,
    var hasNew: Int = 0,
    var monthPremium: List<Double> = emptyList(),
    var totalPremium: Double = 0.0
) : Parcelable, BaseObservable(){
    /**
     * Gives bdCount as text, e.g. 3 becomes "3".
     */
    fun getBdCountStr(): String{
        return bdCount.toString()
    }
}
