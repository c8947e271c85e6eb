/*
 * Holds one product list response: company entries, update time, new-data flag.
 */
package com.galvalin.policy.pages.productslist.bean

data class ProductsBean (
        var dataList:ArrayList<ProductsBeanData>,
        //最近更新的时间
        var updateTime:String,
        //是否有新数据
        var isNew:Int
){

}
