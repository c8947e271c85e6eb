/*
 * Groups the option lists used to fill the selection choices; every field defaults to an empty
 * list.
 */
package com.galvalin.policy.pages.home.bean

/**
 * An instance built without arguments holds no nulls, and only the two year lists are mutable
 * ArrayLists.
 */
data class SelectMap(
    var bd_list_order:List<BdOrder> = emptyList(),
    var bd_product_insured_years:ArrayList<BdProductYear> = ArrayList(),
    var bd_product_payment_years:ArrayList<BdProductYear> = ArrayList(),
    var bd_status:List<BdStatu> = emptyList(),
    var jtgx:List<Jtgx> = emptyList(),
    var famil_list_price:List<FamilPrice> = emptyList(),
    var family_list_order:List<FamilyOrder> = emptyList()
)
