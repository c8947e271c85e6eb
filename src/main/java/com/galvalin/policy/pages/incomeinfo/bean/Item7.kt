package com.galvalin.policy.pages.incomeinfo.bean

/**
 * One income record: when it was made (epoch ms) and the text shown for it.
 */
data class Item7(
    var createTime: Long = 0,
    var title: String = ""
)
