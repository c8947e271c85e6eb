/*
 * Holds one record as a plain mutable value object with no behaviour of its own, where two
 * parallel groups of fields, prefixed share and video, carry matching counts, messages, amounts
 * and statuses.
 */
package com.galvalin.policy.pages.home.bean

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor, and an unset field
 * stays an empty string or zero rather than null; equals, hashCode and copy cover all properties,
 * and because they are var, changing one after the object is put in a hash set changes its hash.
 */
data class SpRsp(
    var coverImgUrl: String = "",
    var createTime: Long = 0,
    var creatorId: String = "",
    var enable: Int = 0,
    var endTime: Long = 0,
    var id: Int = 0,
    var name: String = "",
    var remark: String = "",
    var repeatDisplay: Int = 0,
    var shareBusCount: Int = 0,
    var shareBusCouponTypeId: String = "",
    var shareBusMsg: String = "",
    var shareBusPerMoney: Double = 0.0,
    var shareBusRemainCount: Int = 0,
    var shareBusStatus: Int = 0,
    var shareBusType: Int = 0,
    var shareBusWinCount: Int = 0,
    var shareBusWinPerUser: Int = 0,
    var shareBusWinPert: Int = 0,
    var shareUrl: String = "",
    var showOrder: Int = 0,
    var startTime: Long = 0,
    var totalMoney: Double = 0.0,
    var updateTime: Long = 0,
    var videoBusCount: Int = 0,
    var videoBusCouponTypeId: String = "",
    var videoBusMsg: String = "",
    var videoBusPerMoney: Double = 0.0,
    var videoBusRemainCount: Int = 0,
    var videoBusStatus: Int = 0,
    var videoBusType: Int = 0,
    var videoBusWinCount: Int = 0,
    var videoBusWinPerUser: Int = 0,
    var videoBusWinPert: Int = 0,
    var videoDuration: Int = 0,
    var videoUrl: String = "",
    var shareTitle: String = "",
    var shareContent: String = ""
)
