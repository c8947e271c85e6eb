/*
 * Base item for a multi-type list.
 */
package com.galvalin.policy.pages.scanresults.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

open class ScanResultBean(var type:Int) :MultiItemEntity{
    /**
     * Returns the constructor's type, which the adapter uses to choose each item's view.
     */
    override fun getItemType(): Int =type

    var intDetailed:String=""//详情
}
