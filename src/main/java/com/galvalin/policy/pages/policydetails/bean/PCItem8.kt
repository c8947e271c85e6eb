/*
 * Holds one entry of the eighth details section as item type 8, with title, sketch and detailed
 * text. isOpen starts false for each new entry.
 */
package com.galvalin.policy.pages.policydetails.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * <投保>第8部分
 */
data class PCItem8(
    var bdProductLibId:String="",
    var detailed:String="",
    var id:String="",
    var showOrder: Int = 0,   //排序号

    var sketch:String="",

    var title:String="",

    var isOpen:Boolean=false

) : MultiItemEntity {
    override fun getItemType(): Int {
        return 8
    }
}
