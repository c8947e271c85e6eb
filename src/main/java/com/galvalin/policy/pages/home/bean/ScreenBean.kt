/*
 * Describes one selectable list entry whose type number is also its view type, so a multi-item
 * adapter can choose a layout for each entry; isSelected starts false.
 */
package com.galvalin.policy.pages.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ScreenBean : MultiItemEntity {
    var type = 0
    var name: String = ""
    var sort: String = ""
    var isSelected: Boolean = false

    constructor(type: Int, name: String, sort: String) {
        this.type = type
        this.name = name
        this.sort = sort
    }

    /**
     * With this constructor, sort keeps its empty default.
     */
    constructor(type: Int, name: String) {
        this.type = type
        this.name = name
    }

    /**
     * Under the MultiItemEntity contract, this value picks the layout registered for that type.
     */
    override fun getItemType(): Int {
        return type
    }
}
