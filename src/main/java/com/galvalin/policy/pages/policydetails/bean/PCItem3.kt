/*
 * Holds one policy row (item type 3) for a multi-type list adapter and exposes display strings and
 * colors for data binding. Fields may carry a guess_ marker. The Scan getters strip that marker
 * from the text, and the Color getters return #FF1D3B when it is present and #000000 otherwise.
 * Amounts are formatted through DigitalUtils.decimalFormat2point, and most getters add a ¥ prefix.
 */
package com.galvalin.policy.pages.policydetails.bean

import android.graphics.Color
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.VeDate
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PCItem3(var bdNo:String = "",//保单号
                   var companyId:String = "",//公司id
                   var companyName:String = "",//公司名称
                   var companyPhone:String = "",//联系方式
                   var effectiveStandardPrice:Double=0.0,//保费
                   var tbTime:String = "",//投保时间
                   var totalPremium:String = ""//保额
                   ):BaseObservable(),MultiItemEntity,Parcelable{
    /**
     * Type key 3 lets the multi-item adapter pick this entity's layout, and PCItem4 returns 4, so
     * the two keys must stay distinct.
     */
    override fun getItemType(): Int {
        return 3
    }
    //投保时间
    fun getTimeStr(): String {
        // Reformats tbTime to yyyy-MM-dd only when VeDate can parse it. An unparseable value is
        // shown unchanged, and the inner check turns an empty string into empty output.
        return if (VeDate.strToDate(tbTime)!=null) {
            if (tbTime.isEmpty()) "" else VeDate.getStringDate(VeDate.strToDate(tbTime), "yyyy-MM-dd")
        }else tbTime
    }

    fun getTimeStrScan(): String {
        // Follows the same rule as getTimeStr, but on the text with every guess_ marker removed,
        // so a marked date is still formatted.
        return if (VeDate.strToDate(tbTime.replace("guess_",""))!=null) {
            if (tbTime.replace("guess_","").isEmpty()) "" else VeDate.getStringDate(VeDate.strToDate(tbTime.replace("guess_","")), "yyyy-MM-dd")
        }else tbTime.replace("guess_","")
    }

    //保费
    fun getBfStr(): String {
        return "¥"+DigitalUtils.decimalFormat2point(effectiveStandardPrice)
    }

    fun getTimeStrScanColor(): ObservableInt {
        return if (tbTime.contains("guess_")) ObservableInt(Color.parseColor("#FF1D3B")) else {
            ObservableInt(Color.parseColor("#000000"))
        }
    }

    //保额
    fun getTpStr(): String {
        // An empty totalPremium yields empty text instead of a formatted amount. getTpStr2 differs
        // only by leaving out the ¥ prefix.
        return if (totalPremium.length>0) "¥"+DigitalUtils.decimalFormat2point(totalPremium) else ""
    }

    fun getTpStr2(): String {
        return if (totalPremium.length>0) ""+DigitalUtils.decimalFormat2point(totalPremium) else ""
    }

    fun getTpStrColor(): ObservableInt {
        return if (totalPremium.contains("guess_")) ObservableInt(Color.parseColor("#FF1D3B")) else {
            ObservableInt(Color.parseColor("#000000"))
        }
    }

    fun getTpStrScan(): String {
        return if (totalPremium.length>0) "¥"+DigitalUtils.decimalFormat2point(totalPremium.replace("guess_","")) else ""
    }
    //保单号
    fun getBdNoStrScanColor(): ObservableInt {
        return if (bdNo.contains("guess_")) ObservableInt(Color.parseColor("#FF1D3B")) else {
            ObservableInt(Color.parseColor("#000000"))
        }
    }

    fun getBdNoStrScanStr(): String {
        return bdNo.replace("guess_","")
    }
}
