/*
 * Binds search results to rows, showing a product name and its insurer name with the matched words
 * styled.
 */
package com.galvalin.policy.pages.productslist.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.productslist.bean.SmartRsp

/**
 * Search results; the server marks the matched words in highlightName / highlightCompanyName.
 */
class ProductSmartAdapter : BaseQuickAdapter<SmartRsp, BaseViewHolder>(R.layout.adapter_smart_item, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: SmartRsp) {
        // ifEmpty falls back to the plain name only when the highlighted text is "". Either text
        // is parsed as HTML, so markup from the server renders as styling.
        helper.setText(R.id.name, Html.fromHtml(item.highlightName.ifEmpty { item.name }))
        helper.setText(R.id.companyName, Html.fromHtml(item.highlightCompanyName.ifEmpty { item.companyName }))
    }
}
