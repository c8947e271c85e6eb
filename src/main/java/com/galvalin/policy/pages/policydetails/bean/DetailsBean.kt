/*
 * Models one policy's details as a tree of beans. A DetailsBean holds a list of products, each
 * product holds its interest entries, and it also holds a list of BdSyListBean entries. Each bean
 * passes PolicyDetailsBean a fixed number: 0, 8, 88 or 6. Three of the classes cross a Parcel as
 * one JSON string through JsonParceler, so Gson writes every field, nested lists included.
 * BdSyListBean writes and reads its nine fields by hand in one fixed order.
 */
package com.galvalin.policy.pages.policydetails.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import kotlinx.android.parcel.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class DetailsBean : PolicyDetailsBean(0), Parcelable {
    var familyName: String? = ""
    var tbAddress: String? = ""
    var bbIdCard: String? = ""
    var tbPhone: String? = ""
    var bbPhone: String? = ""
    var id: String? = ""
    var bbName: String? = ""
    var userId: String? = ""
    var familyId: String? = ""
    var tbBirthDate: String? = ""
    var tbName: String? = ""
    var bdNo: String? = ""
    var companyName: String? = ""
    var companyPhone: String? = ""
    var totalPremium: String? = ""
    var jfBank: String? = ""
    var bbBirthDate: String? = ""
    var tbTime: String? = ""
    var tbIdCard: String? = ""
    var companyId: String? = ""
    var jfAccount: String? = ""
    var bbAddress: String? = ""
    var effectiveStandardPrice: String? = ""
    var effectivePremium: String? = ""
    var bbGender = 0
    var tbGender = 0
    var createTime = 0L
    var entryType = 0
    var entryDeviceType = 0
    var enabled = 0
    var isDemo = 0

    /**
     * Both lists start as null, so readers must handle null as well as an empty list.
     */
    var bdProductList: ArrayList<BdProductListBean>? = null
    var bdSyList: ArrayList<BdSyListBean>? = null

    // Every field here and in the nested beans is a body property, which @Parcelize alone leaves
    // out, so each bean goes through the parcel as JSON.
    companion object : JsonParceler<DetailsBean>(DetailsBean::class.java)



    /**
     * When parceled alone, this bean uses its own companion parceler. Inside a DetailsBean it
     * travels within the outer bean's JSON.
     */
    @Parcelize
    class BdProductListBean : PolicyDetailsBean(8), Parcelable {

        var productInterest: String? = ""
        var bdInfoId: String? = ""
        var paymentYearsName: String? = ""
        var insuredAmount = ""
        var paymentType: String? = ""
        var insuredYears: String? = ""
        var paymentTypeName: String? = ""
        var productTypeName: String? = ""
        var productType: String? = ""
        var id: String? = ""
        var name: String? = ""
        var productDictionaryId: String? = ""
        /**
         * Prices here are Doubles, while DetailsBean keeps its price and premium fields as
         * Strings.
         */
        var standardPrice = 0.0
        var productCopies = 0
        var paymentYears = 0//缴费年数
        var alreadyPaymentYears = 0//已缴费年数
        var effectiveStandardPrice = 0.0//标准保险费
        var surplusYears = 0//剩余年数

        var position: Int = 0//下标状态

        var createTime = 0L
        var productInterests: ArrayList<ProductInterestBeans>? = null

        companion object : JsonParceler<BdProductListBean>(BdProductListBean::class.java)

        @Parcelize
        class ProductInterestBeans : PolicyDetailsBean(88), Parcelable {
            var id = ""
            var sketch = ""
            var detailed = ""
            var title = ""
            var productDictionaryId = ""
            var isOpen = false

            companion object : JsonParceler<ProductInterestBeans>(ProductInterestBeans::class.java)
        }

    }

    class BdSyListBean : PolicyDetailsBean, Parcelable {
        /**
         * Defaults to 1, while every other Int in these beans starts at 0.
         */
        var syOrder = 1
        var relationship: String? = ""
        var id: String? = ""
        var bdInfoId: String? = ""
        var syIdCard: String? = ""
        var syPhone: String? = ""
        var syName: String? = ""
        var birthDate: String? = ""
        var syShare: String? = ""

        constructor() : super(6)

        /**
         * Reads the fields in exactly the order writeToParcel writes them: syOrder first, then the
         * eight strings. Adding, removing or reordering a field in one method but not the other
         * shifts every later value.
         */
        constructor(parcel: Parcel) : this() {
            syOrder = parcel.readInt()
            relationship = parcel.readString()
            id = parcel.readString()
            bdInfoId = parcel.readString()
            syIdCard = parcel.readString()
            syPhone = parcel.readString()
            syName = parcel.readString()
            birthDate = parcel.readString()
            syShare = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(syOrder)
            parcel.writeString(relationship)
            parcel.writeString(id)
            parcel.writeString(bdInfoId)
            parcel.writeString(syIdCard)
            parcel.writeString(syPhone)
            parcel.writeString(syName)
            parcel.writeString(birthDate)
            parcel.writeString(syShare)
        }

        override fun describeContents(): Int {
            return 0
        }


        /**
         * Android finds a Parcelable's creator through a static field named CREATOR, which naming
         * the companion object CREATOR provides.
         */
        companion object CREATOR : Parcelable.Creator<BdSyListBean> {
            override fun createFromParcel(parcel: Parcel): BdSyListBean {
                return BdSyListBean(parcel)
            }

            override fun newArray(size: Int): Array<BdSyListBean?> {
                return arrayOfNulls(size)
            }
        }


    }

}

/** Writes a bean to a parcel as JSON and reads it back, for beans whose fields are body properties. */
open class JsonParceler<T>(private val type: Class<T>) : Parceler<T> {
    /**
     * Puts the whole bean into one string, so there is no field-by-field parcel layout to keep in
     * step.
     */
    override fun T.write(parcel: Parcel, flags: Int) = parcel.writeString(GsonUtils.toJson(this))
    /**
     * Rebuilds the bean from that string into the class given to the constructor, which is why
     * each companion passes its own class.
     */
    override fun create(parcel: Parcel): T = GsonUtils.fromJson(parcel.readString(), type)
}
