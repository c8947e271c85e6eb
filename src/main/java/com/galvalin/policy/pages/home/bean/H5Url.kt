/*
 * Carries the same page URL, version and share fields as H5Bean, but every field has a default.
 */
package com.galvalin.policy.pages.home.bean

data class H5Url(
    var id: String = "",
    var name: String = "",
    var shareContent: String = "",
    var shareImg: String = "",
    var shareTitle: String = "",
    var url: String = "",
    var vNo: String = ""
)
