/*
 * Holds one record of eleven mutable properties, where location and type each carry both an id and
 * a name.
 */
package com.galvalin.policy.pages.home.bean

/**
 * Flags such as enable are typed Int, not Boolean.
 */
data class AdRsp(
    var adLocationId: Int = 0,
    var adLocationName: String = "",
    var adTypeId: Int = 0,
    var adTypeName: String = "",
    var enable: Int = 0,
    var id: Int = 0,
    var imgUrl: String = "",
    var linkVal: String = "",
    var name: String = "",
    var remark: String = "",
    var repeatDisplay: Int = 0
)
