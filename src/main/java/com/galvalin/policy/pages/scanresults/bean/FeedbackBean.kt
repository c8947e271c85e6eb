/*
 * Mutable data holder with five fields; equality, hashing and copy come from the data class.
 */
package com.galvalin.policy.pages.scanresults.bean

data class FeedbackBean(
        var createTime: Long,
        var imgs: String,
        var phone: String,
        var remark: String,
        var type: Int
)
