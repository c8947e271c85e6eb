package com.galvalin.policy.pages.cusservice.bean

/**
 {"content":"修改昵称、绑定手机号、账号安全设置均在我的-设置选项中","createTime":"2020-05-09 20:01:23","creatorId":"","enable":1,"helpCount":0,"id":3,"name":"个人信息设置修改","noHelpCount":0,"priority":2,"selStatus":2,"servicePhone":"","updateTime":"2020-05-09 20:01:23","url":""}
 */

data class Question(
    var content: String="",
    var createTime: String="",
    var creatorId: String="",
    var enable: Int=0,
    var helpCount: Int=0,
    var id: Int=0,
    var name: String="",
    var noHelpCount: Int=0,
    var priority: Int=0,
    var selStatus: Int=0,
    var servicePhone: String="",
    var updateTime: String="",
    var url: String=""
)
