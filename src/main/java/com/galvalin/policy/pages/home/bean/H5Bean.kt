/*
 * Holds a page URL, its version and its share details, and no field has a default.
 */
package com.galvalin.policy.pages.home.bean

data class H5Bean(
    var id: String,
    var name: String,
    var url: String,
    var vNo: String,
    var shareTitle: String,
    var shareContent: String,
    var shareImg: String
)
