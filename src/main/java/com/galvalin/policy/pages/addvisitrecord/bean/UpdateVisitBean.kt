/*
 * Carries a visit record's fields as the body that saveOrUpdateVisit posts. Extending
 * BaseObservable lets data binding observe it, though these plain properties send no change
 * notices themselves.
 */
package com.galvalin.policy.pages.addvisitrecord.bean

import androidx.databinding.BaseObservable
import com.galvalin.policy.pages.visitrecord.bean.Img
import com.galvalin.policy.utilcode.util.VeDate
import java.util.Date

data class UpdateVisitBean(
        var address: String = "", //地址
        var content: String = "", //内容
        var familyId: String = "", //家庭id
        var giftContent: String = "", //礼物内容
        var giftPrice: String = "", //礼物价格
        var id: String = "", //回访记录id
        var imgs: String = "", //图片
        var localtion: String = "", //经纬度
        var salesContent: String = "", //销售内容
        var visitTime: String = VeDate.getStringDate(Date(), "yyyy-MM-dd HH:mm"), //回访时间
        var imgList: ArrayList<Img> = ArrayList(), //图片列表
        var hasLocation : Boolean = false
):BaseObservable()
