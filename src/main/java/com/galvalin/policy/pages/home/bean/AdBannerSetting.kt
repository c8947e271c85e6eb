/*
 * Holds one banner ad entry as mutable data; every field defaults to empty or zero, allowing
 * no-argument construction.
 */
package com.galvalin.policy.pages.home.bean

data class AdBannerSetting(
    var bannerImg: String = "",
    var createTime: String = "",
    var h5Url: String = "",
    var hasSee: Int = 0,
    var id: String = "",
    var introduction: String = "",
    var title: String = "",
    var topNum: Int = 0,
    var type: Int = 0,
    var videoTime: Int = 0,
    var videoUrl: String = ""
)
