/*
 * Holds a scan result as plain mutable beans: base info, product and beneficiary beans nest under
 * one top-level object that mirrors ScanRsp but does not implement Parcelable. Its top-level
 * fields start null, while most nested string fields start as empty strings, so the checks needed
 * differ by level.
 */
package com.galvalin.policy.pages.scanresults.bean

import java.util.ArrayList

class ScanSaveBean {
    /**
     * Null until assigned, as are both lists below, so each needs a null check before use.
     */
    var bdBaseInfoParam: BdBaseInfoParamBean? = null
    var bdProductParams: ArrayList<BdProductParamsBean>? = null
    var bdSyParams: ArrayList<BdSyParamsBean>? = null
    /**
     * Stays 0 when never set.
     */
    var entryType = 0

    class BdBaseInfoParamBean {
        var assistantId: String? = ""//当前用户ID
        var bbAddress: String? = ""//地址
        var bbBirthDate: String? = ""//被保人出生日期
        /**
         * Starts as "1" rather than empty, as tbGender does.
         */
        var bbGender: String? = "1"//被保人性别
        var bbIdCard: String? = ""//身份证号
        var bbName: String? = ""
        var bbPhone: String? = "" //手机号码
        var bdNo: String? = "" //计划书编号
        var companyId: String? = "" //公司ID
        /**
         * The only Int field in this bean, and it starts at 1.
         */
        var enabled = 1
        var familyId: String? = ""//家庭成员的id
        var id: String? = ""
        /**
         * The one string here that starts as null instead of empty.
         */
        var insuredId: String? = null
        var jfAccount: String? = ""//交费账号
        var jfBank: String? = "" //开户行
        var tbAddress: String? = ""//地址
        var tbBirthDate: String? = ""
        var tbGender: String? = "1"
        var tbIdCard: String? = ""//身份证号
        var tbName: String? = ""
        var tbPhone: String? = "" //联系方式
        var tbTime: String? = "" //定时回访时间
        var totalPremium: String? = "" //年投总金额
        var companyName: String? = ""
    }

    class BdProductParamsBean {
        var alreadyPaymentYears: String? = "" //累计已缴年限
        var bdInfoId: String? = ""//计划书ID
        var id: String? = ""
        var insuredAmount: String? = "" //保额
        var insuredYears: String? = ""
        var name: String? = ""//计划书名称
        /**
         * Holds an id; the readable label goes in paymentTypeName, just as productType pairs with
         * productTypeName.
         */
        var paymentType: String? = ""//缴费类型（Id）
        var productCopies: String? = ""//份数（保险产品）
        var productInterest: String? = ""//收益（理财产品）
        var productType: String? = ""//产品类型(保险产品/理财产品)
        var standardPrice: String? = ""//标准保费
        var productTypeName: String? = ""//产品类型名字
        var paymentTypeName: String? = ""//缴费类型名字
        var paymentYearsName: String? = ""//缴费年限名字
        var productDictionaryId: String? = ""
        /**
         * Starts non-null and empty, so it can be iterated without a null check; as a read-only
         * List it cannot be added to through this property.
         */
        var productInterestParams: List<ProductInterestParamsBean> = arrayListOf()

        class ProductInterestParamsBean {
            var detailed: String? = null
            var id: String? = null
            var sketch: String? = null
            var title: String? = null
        }
    }

    class BdSyParamsBean {
        var bdInfoId: String? = ""//计划书ID
        var birthDate: String? = ""
        var id: String? = ""
        var relationship: String? = ""//关系（Id）
        var syIdCard: String? = ""//证件号码
        var syName: String? = ""//名称（受益人姓名）
        var syOrder: String? = ""//排序
        var syPhone: String? = "" //联系方式
        /**
         * The percentage is kept as a String and is not parsed or range-checked here.
         */
        var syShare: String? = ""//收益份额(%)
    }
}
