/*
 * One entry of RankBean.sortList, with its id, sort position and user fields.
 */
package com.galvalin.policy.pages.ranking.bean

data class Sort(
    var id: String ="",
    var sortNum: Int = 0,
    var createTime: Long = 0,
    var userId: String = "",
    var bdCout: Int = 0,
    var name: String = "",//名字
    var headImg: String = "",//头像
    var userType: Int = 0,
    var reportSettingId: String = ""

)
