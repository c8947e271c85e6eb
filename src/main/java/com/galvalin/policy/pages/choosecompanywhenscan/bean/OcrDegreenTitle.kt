package com.galvalin.policy.pages.choosecompanywhenscan.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Heading row of a recognition-rate band in ScanCompanyListAdapter (view type 1); type 1 to 3
 * picks the band's background.
 */
data class OcrDegreenTitle(var degreen: String = "", var type: Int = 0) : MultiItemEntity {
    override fun getItemType(): Int {
        return 1
    }
}
