/*
 * Collects what is sent to save an insurance plan: one base-info object, a list of beneficiaries,
 * a list of products and a calculUpdateProperty string. The nested classes are plain holders whose
 * fields are nullable strings defaulting to empty.
 */
package com.galvalin.policy.pages.policydetails.bean

import java.util.ArrayList

/**
 *@description 保存保险计划书的bean
 */
class SavePolicyBean {
    /**
     * Starts with an empty info object and empty lists, so callers can fill fields and add entries
     * without creating them first.
     */
    var bdBaseInfoParam: BdBaseInfoParamBean? = BdBaseInfoParamBean()
    var bdSyParams: ArrayList<BdSyParamsBean>? = arrayListOf()
    var bdProductParams: ArrayList<BdProductParamsBean>? = arrayListOf()
    var calculUpdateProperty = ""


    class BdBaseInfoParamBean {
        //保险计划主标识
        var id: String? = ""

        //编号
        var bdNo: String? = ""

        //保险计划书隶属公司Id
        var companyId: String? = ""
        /**
         * The only non-string field of the base info; defaults to 0.
         */
        var enabled = 0

        //总保费
        var totalPremium: String? = ""

        //投保人姓名
        var tbName: String? = ""

        //被报人姓名
        var bbName: String? = ""

        //投保人性别
        var tbGender: String? = ""

        //被保人性别
        var bbGender: String? = ""

        //投保人出生日期
        var tbBirthDate: String? = ""

        //被保人出生日期
        var bbBirthDate: String? = ""

        //投保人身份证号
        var tbIdCard: String? = ""

        //被保人身份证号
        var bbIdCard: String? = ""


        //投保人日期
        var tbTime: String? = ""

        //计划书来自家庭好标识
        var familyId: String? = ""

        //移动支付账号
        var jfAccount: String? = ""


        //移动支付对应的银行
        var jfBank: String? = ""

        //投保人地址
        var tbAddress: String? = ""
        //投保人手机号
        var tbPhone: String? = ""
        //被保人地址
        var bbAddress: String? = ""
        //被保人手机号
        var bbPhone: String? = ""
    }

    /**
     * One beneficiary; bdInfoId links it to the plan's base-info id, and share and order are kept
     * as strings, so any sum or sort needs parsing first.
     */
    class BdSyParamsBean {
        //身份证号
        var syIdCard: String? = ""

        //姓名
        var syName: String? = ""

        //所占份额
        var syShare: String? = ""

        //第几受益人
        var syOrder: String? = ""

        //电话
        var syPhone: String? = ""

        //主标识
        var id: String? = ""

        //关联保险方案
        var bdInfoId: String? = ""


        //关系
        var relationship: String? = ""

        //生日日期
        var birthDate: String? = ""


    }

    /**
     * One product line; premium, amount, copies and interest are strings, so any arithmetic must
     * parse them and handle the empty default.
     */
    class BdProductParamsBean {
        //主标识
        var id: String? = ""

        //保险产品名
        var name: String? = ""

        //关联保险方案
        var bdInfoId: String? = ""

        //关联保险字典
        var productDictionaryId: String? = ""

        //缴纳类型
        var paymentType: String? = ""
        var paymentYearsName: String? = ""

        //保险年限
        var insuredYears: String? = ""

        //已缴纳年数
        var alreadyPaymentYears: String? = ""

        //标准保费
        var standardPrice: String? = ""

        //档次
        var productType: String? = ""

        //倍数
        var productCopies: String? = ""

        //保额
        var insuredAmount: String? = ""

        //利息
        var productInterest: String? = ""
    }
}
