/*
 * Mutable holder for one user's own ranking entry, with every field defaulted.
 */
package com.galvalin.policy.pages.ranking.bean

data class MyData(
    var count: Int = 0,
    var index: Int = 0,
    var lastTime: String = "",
    var userHeadImg: String = "",
    var userId: String = "",
    var userName: String = ""
)
