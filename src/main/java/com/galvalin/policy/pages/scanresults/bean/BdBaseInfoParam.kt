package com.galvalin.policy.pages.scanresults.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Description:保单基础信息
 * @param bdNo 保单号
 * @param tbInsuredId 投保单号
 * @param tbName 投保人姓名
 * @param tbIdCard 投保人身份证
 * @param tbBirthDate 投保人生日
 * @param tbGender 投保人gender
 * @param tbPhone 投保人电话号
 * @param bbName 被保人姓名
 * @param bbIdCard 被保人身份证
 * @param bbBirthDate 被保人生日
 * @param bbGender 被保人gender
 * @param bbPhone 被保人电话号
 * @param tbTime 投保时间
 */
@Parcelize
data class BdBaseInfoParam(var assistantId: String="",
                           var bbAddress: String="",
                           var bbAge: String="",
                           var bbBirthDate: String="",
                           var bbGender: String="",
                           var bbIdCard: String="",
                           var bbName: String="",
                           var bbPhone: String="",
                           var bdNo: String="",
                           var companyId: String="",
                           var companyName: String="",
                           var companyPhone: String="",
                           var familyId: String="",
                           var id: String="",
                           var insuredId: String="",
                           var jfAccount: String="",
                           var jfBank: String="",
                           var tbAddress: String="",
                           var tbBirthDate: String="",
                           var tbGender: String="",
                           var tbIdCard: String="",
                           var tbInsuredId: String="",
                           var tbName: String="",
                           var tbPhone: String="",
                           var tbTime: String="",
                           var totalPremium: String=""):Parcelable
