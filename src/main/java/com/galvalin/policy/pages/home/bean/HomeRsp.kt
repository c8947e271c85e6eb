/*
 * Holds home counts, which default to zero, and a banner list, which starts empty.
 */
package com.galvalin.policy.pages.home.bean

import java.util.ArrayList

data class HomeRsp(
    var familyCount: Int = 0,
    var insuredCount: Int = 0,
    var adBannerSettings: ArrayList<AdBannerSetting> = ArrayList<AdBannerSetting>()
)
