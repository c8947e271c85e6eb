/*
 * Carries a close flag plus title and remark text, defaulting to zero and empty.
 */
package com.galvalin.policy.pages.home.bean

data class CloseSerever(
    var close: Int = 0,
    var closeRemark: String = "",
    var title: String = ""
)
