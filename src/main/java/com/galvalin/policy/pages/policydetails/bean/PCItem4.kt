/*
 * Holds one insured person's details (item type 4) for a multi-type list adapter and turns them
 * into bound text, colors and drawable resources. As in PCItem3, the guess_ marker is stripped
 * from the displayed text and switches the matching color getter to #FF1D3B instead of #000000.
 * The sex field chooses which of two drawables marks the male or female option, and birthday feeds
 * both the formatted date getters and ageStr.
 */
package com.galvalin.policy.pages.policydetails.bean

import android.graphics.Color
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.R
import com.galvalin.policy.utilcode.util.VeDate
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PCItem4(var address:String = "",//地址
                   var birthday:String = "",//生日
                   var id:String = "",//id
                   var idCard:String = "",//身份证号
                   var name:String = "",//姓名
                   var phone:String = "",//电话号码
                   var sex:Int=0,//性别 男=1 女=2
                   var jfAccount:String = "",//账号
                   var jfBank:String = ""//银行
                   ):BaseObservable(),MultiItemEntity,Parcelable{
    override fun getItemType(): Int {
        return 4
    }

    //姓名
   fun getNameScanStr():String{
      return name.replace("guess_","")
   }
    fun getNameScanColor():ObservableInt{
        return if (name.contains("guess_")) ObservableInt(Color.parseColor("#FF1D3B")) else {
            ObservableInt(Color.parseColor("#000000"))
        }
    }

    //男
    fun maleStatus() : ObservableInt {
        // A sex of 1 selects the male drawable, and femaleStatus selects the female one for 2. The
        // default 0 leaves both options unselected.
        return if (sex==1)  ObservableInt(R.drawable.button_inputbox_select) else ObservableInt(R.drawable.button_inputbox_unselect)
    }
    //女
    fun femaleStatus(): ObservableInt {
        return if (sex==2) ObservableInt(R.drawable.button_inputbox_select) else ObservableInt(R.drawable.button_inputbox_unselect)
    }

    //年龄
    fun ageStr():String{
        // Age is today's year minus the birth year, lowered by one when today's month-day
        // (characters 5 to 10) sorts before the birthday's. Both strings must therefore keep the
        // year at 0 to 4 and the month-day at 5 to 10. For example, a birth year 30 below today's
        // with a later month-day gives 29岁. An empty birthday or a difference of zero or less
        // gives 0岁.
        val today:String = VeDate.getStringDateShort()
        val birth:String = birthday.replace("guess_","")
        return if(birth.length == 0) "0岁" else {
            //现在时间的年份
            val todayY:String = today.subSequence(0,4).toString()
            val birY = birth.substring(0,4).toInt()
            val age = todayY.toInt() - birY
            if (age>0){
                if (today.substring(5,10) >= birth.substring(5,10)){
                    "${age}岁"
                }else{
                    "${age-1}岁"
                }
            }else {
                "0岁"
            }
        }
    }
    //生日
    fun birthStr():String{
        return VeDate.getStringDate(VeDate.strToDate(birthday),"yyyy-MM-dd")
    }
    fun birthStr2():String{
        return if (birthday!="") VeDate.getStringDate(VeDate.strToDate(birthday),"yyyy-MM-dd") else ""

    }
    //性别
    fun sexStr():String{
        // Any value other than 1, including the default 0, is shown as 女.
        return if (sex==1) "男" else "女"

    }
    //身份证
    fun getIdScanStr():String{
        return idCard.replace("guess_","")
    }
    fun getIdScanColor():ObservableInt{
        return if (idCard.contains("guess_")) ObservableInt(Color.parseColor("#FF1D3B")) else {
            ObservableInt(Color.parseColor("#000000"))
        }
    }
    //生日
    fun getTimeStrScan(): String {
        // Uses the same rule as PCItem3.getTimeStrScan, applied to birthday: it strips guess_,
        // formats the date when VeDate can parse it, and otherwise shows the stripped text.
        return if (VeDate.strToDate(birthday.replace("guess_",""))!=null) {
            if (birthday.replace("guess_","").isEmpty()) "" else VeDate.getStringDate(VeDate.strToDate(birthday.replace("guess_","")), "yyyy-MM-dd")
        }else birthday.replace("guess_","")
    }

    fun getTimeStrScanColor(): ObservableInt {
        return if (birthday.contains("guess_")) ObservableInt(Color.parseColor("#FF1D3B")) else {
            ObservableInt(Color.parseColor("#000000"))
        }
    }
}
