package com.galvalin.policy.pages.productslist.bean

/**
 * One page of InsuranceNameBean results: size counts the entries in list, while total and pages
 * describe all records.
 */
data class ProductsPageBean(
        var pageNum: Int ,//页码
        var pageSize: Int ,//页面大小
        var size: Int ,//当前页的数量
        var startRow: Int ,//当前页面第一个元素在数据库中的行号
        var endRow: Int ,//当前页面最后一个元素在数据库中的行号
        var total: Int ,//总记录数
        var pages: Int ,//总页数
        var prePage: Int ,//前一页
        var nextPage: Int ,//下一页
        var isIsFirstPage: Boolean ,//是否为第一页
        var isLastPage: Boolean ,//是否为最后一页
        var isHasPreviousPage: Boolean ,//是否有前一页
        var isHasNextPage: Boolean ,//是否有下一页
        var navigatePages: Int ,//导航页码数
        var navigateFirstPage: Int ,//导航页第一页
        var navigateLastPage: Int ,//导航页最后一页
        var firstPage: Int ,//第一页
        var lastPage: Int ,//最后一页
        var list:ArrayList<InsuranceNameBean>,
        var navigatepageNums:List<Int>//导航页码列表
){

}
