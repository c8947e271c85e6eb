/*
 * Holds the form data for one new policy as mutable fields: an entry type, one optional base-info
 * section, and two lists of BdSyParamsBean and BdProductParamsBean entries, each product carrying
 * its own list of ProductInterestParamsBean. Most values are nullable strings, while the boolean
 * flags ending in Err or err all start false.
 */
package com.galvalin.policy.pages.addnewpolicy.bean

class AddSimplePolicyBean {
    var entryType:Int = 0
    var bdBaseInfoParam: BdBaseInfoParamBean? = null
    /**
     * The list holds nullable elements, so code reading it must handle null entries; it starts
     * empty rather than null.
     */
    var bdSyParams: java.util.ArrayList<BdSyParamsBean?> = java.util.ArrayList<BdSyParamsBean?>()
    var bdProductParams: java.util.ArrayList<BdProductParamsBean?> =
        java.util.ArrayList<BdProductParamsBean?>()

    /**
     * Each section type passes its own integer to AddPolicyItemBean: 0 here, 1 for BdSyParamsBean
     * and 3 for BdProductParamsBean.
     */
    class BdBaseInfoParamBean : AddPolicyItemBean(0) {
        var totalPremium: String? = null
        var bbGender: String? = null
        var bbName: String? = null
        var bbAddress: String? = null
        var id: String? = null
        var bbIdCard: String? = null
        var tbPhone: String? = null
        var bbnameErr = false
        // Unlike most fields here, bdNo is non-null and starts as an empty string.
        var bdNo: String = ""
        var tbTime: String? = null
        var bbPhone: String? = null
        var tbnameErr = false
        var companyName: String? = null
        var jgErr = false
        var rqErr = false
        var bbBirthDate: String? = null
        var tbAddress: String? = null
        var familyId: String? = null
        var jfAccount: String? = null
        var assistantId: String? = null
        var enabled = 1
        var tbName: String? = null
        var tbGender: String? = null
        var jfBank: String? = null
        var tbBirthDate: String? = null
        var noErr = false
        var companyId: String? = null
        var tbIdCard: String? = null


    }

    class BdSyParamsBean : AddPolicyItemBean(1) {
        var syName: String? = null
        var id: String? = null
        var bdInfoId: String? = null
        var syShare: String? = null
        var syIdCard: String? = null
        var relationship: String? = null
        var syOrder: String? = null
        var birthDate: String? = null
        var syPhone: String? = null
    }

    /**
     * The fields standardPrice, insuredAmount and name are non-null and start empty, and
     * productDictionaryId starts as an empty string although it is nullable.
     */
    class BdProductParamsBean : AddPolicyItemBean(3) {

        var productInterestParams: java.util.ArrayList<ProductInterestParamsBean> = java.util.ArrayList<ProductInterestParamsBean>()

        var paymentType: String? = null
        var productDictionaryId: String? = ""
        var standardPrice: String = ""
        var bdInfoId: String? = null
        var alreadyPaymentYears: String? = null
        var nameerr = false
        var insuredYears: String? = null
        var bferr = false
        var productInterest: String? = null
        var beerr = false
        /**
         * This field starts with a preset label instead of null.
         */
        var paymentTypeName: String? = "年交"
        var id: String? = null
        var insuredAmount: String = ""
        var productType: String? = null
        var name: String = ""
        var productCopies: String? = null
        var paymentYearsName: String? = null
        var position:Int=0

        /**
         * This class has no default values, so all four nullable fields must be passed to the
         * constructor, even if they are null.
         */
        class ProductInterestParamsBean(
            var detailed: String?,
            var id: String?,
            var sketch: String?,
            var title: String?
        ) {

        }
    }
}
