/*
 * Holds one policy record and turns its fields into display text and a status icon. The getters
 * only read fields and change no state, so each result reflects whatever values were set before
 * the call.
 */
package com.galvalin.policy.pages.policylist.bean

import com.blankj.utilcode.util.TimeUtils
import com.galvalin.policy.R
import com.galvalin.policy.utilcode.util.DigitalUtils
import java.text.SimpleDateFormat

data class Bd(
    var bdInsuredVO: BdInsuredVO = BdInsuredVO(),
    var tbInsuredVO: BdInsuredVO = BdInsuredVO(),
    var bdNo: String = "", //保单号
    var bdProductVOS: List<BdProductVOS> = listOf(),
    var bdSyVOS: List<BdSyVOS> = listOf(),
    var companyId: String = "",
    var companyName: String = "",
    var companyPhone: String = "",
    var effectiveStandardPrice: Double = 0.0,
    var enabled: Int = 0,
    var entryDeviceType: Int = 0,
    var entryType: Int = 0,
    var id: String = "",
    var insuredId: String = "",
    var tbInsuredId: String = "",
    var isNewAdd: Int = 0,
    var jfAccount: String = "",
    var jfBank: String = "",
    var tbTime: String = "",
    var totalPremium: String = "",
    ///是否是示例 0 不是 1是
    var isExample: Int =0
) {
    //合计交保费
    fun getBf(): String {
        return "合计应交保费: ¥" + DigitalUtils.decimalFormat2point(effectiveStandardPrice)
    }

    //组装保障名称
    fun getBzString(): String {
        return try {
            val buffer = StringBuffer()
            for (bd: BdProductVOS in bdProductVOS) {
                // Keeps the first two characters of each product type name and appends them with
                // "、" only if that prefix is not already in the buffer, so two products sharing a
                // prefix list it once.
                if (!buffer.toString().contains(bd.productTypeName?.substring(0, 2)!!)) {
                    buffer.append(bd.productTypeName?.substring(0, 2)).append("、")
                }
            }
            // Drops the trailing separator. An empty list makes this substring(0, -1) throw, and a
            // null or one-character name throws above, so the catch returns an empty string.
            buffer.toString().substring(0, buffer.toString().length - 1)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 保单生效状态
     *
     * @return 1：已派发 2：未生效 3：已生效（待提交）需上传交费证明 4：已生效（初审不通过）需重新上传交费证明 5：已生效 6：逾期失效
     */
    fun getEffectIcon(): Int {
        // Any enabled value outside 2 to 6, including 1, leaves the result as 0.
        var resId = 0
        when (enabled) {
            2 -> resId = R.mipmap.pic_200
            3 -> resId = R.mipmap.pic_122
            4 -> resId = R.mipmap.pic_106
            5 -> resId = R.mipmap.effect
            6 -> resId = R.mipmap.pic_039
        }
        return resId
    }

    /**
     * 交费时间
     */
    fun getJfTime(): String {
        // If tbTime does not parse as yyyy-MM-dd, the raw string is shown; otherwise the date is
        // rewritten in yyyy.MM.dd form.
        val date = TimeUtils.string2Date(tbTime, SimpleDateFormat("yyyy-MM-dd")) ?: return "交费时间：" + tbTime
        return "交费时间：" + TimeUtils.date2String(date, SimpleDateFormat("yyyy.MM.dd"))
    }
}
