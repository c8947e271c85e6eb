/*
 * Title row for a multi-type list adapter; getItemType always reports 1, whatever the type field
 * holds.
 */
package com.galvalin.policy.pages.familyreport.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TitleBean(
    var type : Int = 1,
    var showInfo : Boolean = false,
    var title : String = "",
    var info : String ="",
    var showCheck : Boolean = false,
    var isCheckAll : Int = 0
):MultiItemEntity{
    override fun getItemType(): Int
        =1
}
