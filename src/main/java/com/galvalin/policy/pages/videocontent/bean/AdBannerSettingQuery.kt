/*
 * Holds paging values (page 1, 20 per page by default) plus an ingoreId string.
 */
package com.galvalin.policy.pages.videocontent.bean

data class AdBannerSettingQuery(
    var ingoreId: String = "",
    var pageNum: Int = 1,
    var pageSize: Int = 20
)
