/*
 * Describes one featured city by names, display order and id.
 */
package com.galvalin.policy.pages.personalinfo.bean

data class HotCity(
    var englishName: String,
    var displayName: String,
    var showOrder: Int,
    var id: String
)
