/*
 * A multi-type list item: type becomes the adapter view type, and the second constructor also sets
 * isEmpty, which defaults to true.
 */
package com.galvalin.policy.pages.terms.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

open class TermsBean(var type: Int) : MultiItemEntity {
    var mName = ""
    var isEmpty = true
    var mDetailed = ""
    override fun getItemType(): Int {
        return this.type;
    }
    constructor( type: Int,isEmpty: Boolean) : this(type) {
        this.isEmpty = isEmpty
    }
}
