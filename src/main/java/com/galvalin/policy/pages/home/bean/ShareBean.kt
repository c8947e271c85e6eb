/*
 * Carries the title, text, URL and image for one share action; each field is empty by default.
 */
package com.galvalin.policy.pages.home.bean

data class ShareBean(
    var shareContent:String = "",
    var shareTitle:String = "",
    var shareUrl:String = "",
    var shareImg:String = ""
)
