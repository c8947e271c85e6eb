/*
 * Describes one insurance company entry: IDs, name, phone, its insurance categories, and an Int
 * flag for scanning.
 */
package com.galvalin.policy.pages.productslist.bean

data class ProductsBeanData(
        //保险公司ID
        var companyId:String,
        //保险公司编号
        var companyNo:String,
        //公司电话号码
        var phone:String,
        //保险大类名称
        var insuranceNameList:List<InsuranceNameBean>,
        //保险公司名称
        var companyName:String,
        //是否可以扫描
        var scanAbled:Int
){
}
