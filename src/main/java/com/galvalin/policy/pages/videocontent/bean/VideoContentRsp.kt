/*
 * Holds the same fields as Video, with the same defaults, but has no formatting methods.
 */
package com.galvalin.policy.pages.videocontent.bean

data class VideoContentRsp(
        var bannerImg: String = "",
        var createTime: String = "",
        var hasSee: Int = 0,
        var id: String = "",
        var introduction: String = "",
        var title: String = "",
        var topNum: Int = 0,
        var type: Int = 0,
        var videoTime: Long = 0,
        var videoUrl: String = ""
)
