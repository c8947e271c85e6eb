/*
 * Family list entry with no field defaults, so all seven must be given; as a MultiItemEntity it
 * hands its type field to the adapter as the view type.
 */
package com.galvalin.policy.pages.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Family(
    var isDemo: Int,
    var id: String,
    var isOpenReport: Int,
    var familyName: String,
    var familyImg: String,
    var isUpdate: Int,
    var type: Int
) : MultiItemEntity {
    override fun getItemType(): Int = type
}
