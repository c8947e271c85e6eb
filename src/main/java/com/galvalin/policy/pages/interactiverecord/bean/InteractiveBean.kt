/*
 * Groups Browse records under one name and head image, with an isSelect flag that starts false.
 */
package com.galvalin.policy.pages.interactiverecord.bean

data class InteractiveBean(
    var headImg: String = "",
    var browseList: ArrayList<Browse> = ArrayList(),
    var name: String = "",
    var wxPubUserId: String = "",
    var isSelect:Boolean = false

)
