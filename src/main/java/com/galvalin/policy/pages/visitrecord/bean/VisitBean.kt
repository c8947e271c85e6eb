/*
 * Mutable holder for one visit's details and its list of Img entries; every field defaults to an
 * empty string, zero or an empty list, so it can be built with no arguments.
 */
package com.galvalin.policy.pages.visitrecord.bean

/**
 * As a data class, equals compares imgList by its contents, and copy() shares the same list
 * instance.
 */
data class VisitBean(var familyId: String = "",
                     var visitTime: String = "",//拜访的时间
                     var createTime: Long = 0,
                     var giftContent: String = "",//赠送内容
                     var giftPrice: String = "", //赠送金额
                     var salesContent: String = "",//销售内容
                     var id: String = "",
                     var userName: String = "",
                     var userId: String = "",
                     var content: String = "",//拜访介绍
                     var address: String = "",
                     var localtion: String = "",//坐标
                     var imgList: ArrayList<Img> = arrayListOf()) {
}
