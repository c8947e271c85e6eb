/*
 * Holds one user's profile as a mutable data class that data binding can observe. Every field has
 * a default of zero, an empty string, an empty StructureBean or a null notice. The one added
 * method turns the presence of a description image URL into a 1/0 flag.
 */
package com.galvalin.policy.pages.launch.bean

import androidx.databinding.BaseObservable

/**
 * Data-class equals, hashCode and copy use only these constructor fields, and notice is the one
 * nullable field.
 */
data class UserBean(
    var luckStatus: Int = 0,
    var taskOpen: Int = 0,
    var vipEndType: Int = 0,
    var bdCount: Int = 0,
    var honor: String = "",
    var companyName: String = "",
    var wxUnionidId: String = "",
    var unreadCount: Int = 0,
    var cityId: String = "",
    var userOrgInfo: StructureBean = StructureBean(),
    var isGiftVip: Int = 0,
    var appOpenId: String = "",
    var shareQrCodeImg: String = "",
    var cityName: String = "",
    var totalRebatePrice: Double = 0.0,
    var id: String = "",
    var notice: Notice?=null,
    var headImg: String = "",
    var vipEndDays: Int = 0,
    var vipType: Int = 0,
    var pcOpenId: String = "",
    var shareUserId: String = "",
    var token: String = "",
    var vipEndTime: Long = 0,
    var companyId: String = "",
    var phone: String = "",
    var name: String = "",
    var familyCount: Int = 0,
    var userType: Int = 0,
    var jobNumber: String = "",
    var orgCode: String = "",
    var orgStructureId: String = "",
    var canLuck: Int = 0,
    var isBindPhone: Int = 0,
    var rebatePrice: Double = 0.0,
    var regretRebatePrice: Double = 0.0,
    var position: String = "",
    var descImgUrl:String = "",
    var descHonor:String = "",
    var userLastLoginTime: Long = 0,
    var userCreateTime: Long = 0,
    var validCouponCount: Int = 0
) : BaseObservable() {

    // 1存在，0不存在
    fun descImageStatus():Int{
        // Any non-empty URL counts as present, even whitespace: "" gives 0, while " " gives 1.
        return if(descImgUrl!=""){
            1
        }else{
            0
        }
    }



}
