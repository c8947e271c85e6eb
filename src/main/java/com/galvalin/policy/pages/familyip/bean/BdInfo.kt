package com.galvalin.policy.pages.familyip.bean

import com.galvalin.policy.pages.customerlist.bean.BdSyVOS

/**
 * jfBank   代扣银行卡所属银行
 * companyName  公司名称
 * companyId     所属公司id
 * jfAccount    代扣银行卡账号
 * companyPhone  公司联系方式
 * totalPremium  保费总额
 * tbTime       投保时间
 * bdSyVOS     受益人信息
 * bdProductVOS  保险产品信息
 * bdtbVO       投保人信息
 * bdInsuredVO   被保险人信息
 */
data class BdInfo(
    var bdInsuredVO: BdInsuredVO = BdInsuredVO(),
    var bdtbVO: BdTbVO = BdTbVO(),
    var bdNo: String = "",
    var bdProductVOS: List<BdProductVOS> = listOf(),
    var bdSyVOS: List<BdSyVOS> = listOf(),
    var companyId: String = "",
    var companyName: String = "",
    var companyPhone: String = "",
    var effectiveStandardPrice: Double = 0.0,
    var enabled: Int = 0,
    var entryDeviceType: Int = 2,
    var entryType: Int = 0,
    var id: String = "",
    var insuredId: String = "",
    var isNewAdd: Int = 0,
    var jfAccount: String = "",
    var jfBank: String = "",
    var tbAddress: String = "",
    var tbBirthDate: String = "",
    var tbGender: Int = 1,
    var tbIdCard: String = "",
    var tbName: String = "",
    var tbPhone: String = "",
    var tbTime: String = "",
    var totalPremium: String = ""
) : FamilyDetailBean(3) {
}
