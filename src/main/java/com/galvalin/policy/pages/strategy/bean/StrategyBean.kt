/*
 * Holds one strategy entry, with a default for every field, and derives two display values from
 * it: a read-count label and a view visibility flag.
 */
package com.galvalin.policy.pages.strategy.bean

import android.view.View

data class StrategyBean(
        var createTime: String = "",
        var creatorId: String = "",
        var creatorName: String = "",
        var enable: Int = 0,
        var handleType: Int = 0,
        var handleValue: String = "",
        var id: Int = 0,
        var image: String = "",
        var priority: Int = 0,
        var readCount: Int = 0,
        var remark: String = "",
        var shareCount: Int = 0,
        var title: String = "",
        var updateTime: String = ""
) {
    fun getReadCountStr(): String {
        return "浏览次数: $readCount"
    }

    // 根据handleType 影藏视频
    fun getVideoVisibility(): Int {
        // A handleType of 1 gives View.GONE; any other value, including the default 0, gives
        // View.VISIBLE.
        return if (handleType == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
