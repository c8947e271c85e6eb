/*
 * Holds one policy record, entered by scan or by hand: a base-info item, lists of product and
 * beneficiary items, and two integer-coded fields for entry mode and insurance category. Each
 * nested item extends ScanResultBean, passing an integer to its constructor; the base-info item
 * takes that value from its caller, while the beneficiary, product and product-interest items pass
 * fixed numbers. The Boolean error flags are plain data here, since nothing in this class sets
 * them.
 */
package com.galvalin.policy.pages.scanresults.bean

import java.util.ArrayList

class ScanResultDataBean {
    var bdBaseInfoParam: BdBaseInfoParamBean? = null
    /**
     * Both lists start null rather than empty, so readers must handle a missing list as well as an
     * empty one.
     */
    var bdProductParams: ArrayList<BdProductParamsBean>?=null
    var bdSyParams: ArrayList<BdSyParamsBean>?=null
    var entryDeviceType //录入方式  0扫描   1 手动
            : String? = null
    var entryType // 0重疾  1医疗   2	意外   3寿险   4财产险
            = 0

    /**
     * Unlike the other nested items, the item type comes from the constructor argument, so each
     * creator of a base-info item chooses it.
     */
    class BdBaseInfoParamBean(itemType: Int) : ScanResultBean(itemType) {
        var id: String? = null
        /**
         * Non-null with an empty default, unlike the other base-info strings, which start null.
         */
        var bdNo: String = ""
        var assistantId //业务员工号
                : String? = null
        var jfAccount //结算账号
                : String? = null
        var jfBank //结算银行
                : String? = null
        var tbBirthDate //投保人出生日期
                : String? = null
        var tbIdCard //投保人身份证
                : String? = null
        var tbName //投保人名称
                : String? = null
        var insuredId //被保人派出所名称
                : String? = null
        var tbPhone //投保人联系电话
                : String? = null
        var companyId //保险公司
                : String? = null
        var companyName //保险公司名称
                : String? = null
        var tbTime //首次购买时间
                : String? = null
        var familyId //受益人
                : String? = null
        var totalPremium // 保险总金额
                : String? = null
        var bbAddress //被保人地址
                : String? = null
        var bbBirthDate //被保人生日
                : String? = null
        var bbGender //被保人性别
                : String? = null
        var bbIdCard //被保人身份证
                : String? = null
        var bbName //被保人名称
                : String? = null
        var bbPhone //被保人联系电话
                : String? = null
        var tbAddress //投保人地址
                : String? = null
        var tbGender //投保人性别
                : String? = null

        /**
         * These flags all default to false, and this class never changes them.
         */
        var isnoerr:Boolean=false
        var isbbbirtherr:Boolean=false
        var isbbnnameerr:Boolean=false
        var isbbsexerr:Boolean=false
        var istbbirtherr:Boolean=false
        var istbnnameerr:Boolean=false
        var istbsexerr:Boolean=false

        var enabled: String?=null
        var isTimeErr=false
        var isGsErr=false
    }

    /**
     * Every beneficiary item passes the fixed value 6; its string fields start as empty strings
     * but still accept null.
     */
    class BdSyParamsBean : ScanResultBean(6) {
        var id: String? = ""
        var syName //受益人姓名
                : String? = ""
        var syIdCard //受益人身份证
                : String? = ""
        var syOrder //受益顺序
                : String? = ""
        var syShare //受益比例
                : String? = ""
        var relationship //受益人关系
                : String? = ""
        var syPhone //受益人电话
                : String? = ""
        var bdInfoId //保单id
                : String? = ""
        var birthDate //生日
                : String? = ""
    }

    /**
     * Every product item passes the fixed value 8.
     */
    class BdProductParamsBean : ScanResultBean(8) {
        var id: String? = ""
        var name //产品名称
                : String? = ""
        var productType //险种类型
                : String? = ""
        var bdInfoId: String? = ""
        var standardPrice: String? = ""
        var insuredAmount: String? = ""
        var paymentYearsName: String? = ""
        var alreadyPaymentYears: String? = ""
        var insuredYears: String? = ""
        var paymentType: String? = ""
        var productCopies //份数
                : String? = ""
        var productInterest: String? = ""
        var paymentTypeName: String? = ""
        /**
         * Non-null with an empty default, unlike the nullable strings above it.
         */
        var productTypeName: String = ""

        // 有错数据
        var isNameErr=false
        var isTypeErr:Boolean=false
        var isJffsErr=false
        var isBxlxErr=false
        var isBfErr=false
        var isBeErr=false
        var isJfnqErr=false

        /**
         * Each new product starts at 1, and nothing in this class changes it.
         */
        var position=1
        var productDictionaryId:String?=""
        /**
         * Starts null; it holds the nested interest items declared below.
         */
        var productInterestParams: ArrayList<ProductInterestBeans>? = null

        /**
         * Every interest item passes the fixed value 88, and isOpen starts false.
         */
        class ProductInterestBeans : ScanResultBean(88) {
            var isOpen = false
            var detailed  //详细
                    : String = ""
            var id: String = ""
            var sketch: String = ""
            var title: String = ""
            var productDictionaryId: String = ""
        }

    }


}
