/*
 * Ranking payload that lists Sort entries alongside the user's own position.
 */
package com.galvalin.policy.pages.ranking.bean

import java.util.ArrayList

/**
 * topNum defaults to 100, and the times are Long values rather than Strings.
 */
data class RankBean(
        var mySortNum: Int = 0,
        var sortList: ArrayList<Sort> = arrayListOf(),
        var luckDraw: Int = 0,
        var startTime: Long = 0,
        var endTime: Long = 0,
        var topNum: Int = 100,
        var headImg: String = ""
)
