/*
 * Binds the mixed rows of the terms list, choosing a layout from each TermsBean's item type,
 * registered in init, and filling it in convert. Type 0 is the notice row, 1 a title row read as
 * TermsDataBean, 2 the expanded detail text, 3 a row with no data to bind, 9 the name row and 10
 * the footer. Any other type is left unbound.
 */
package com.galvalin.policy.pages.terms

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.terms.bean.TermsBean
import com.galvalin.policy.pages.terms.bean.TermsDataBean

class TermsAdapter(data: List<TermsBean>) :
    BaseMultiItemQuickAdapter<TermsBean, BaseViewHolder>(data) {

    override fun convert(helper: BaseViewHolder?, item: TermsBean?) {
        item?.let {
            if (helper == null) {
                return
            }
            when (helper.itemViewType) {
                0 -> {  //温馨提示
                    // An empty notice gets the red icon. Only the blue, non-empty variant
                    // registers a child click on R.id.lose.
                    if (it.isEmpty) {
                        helper.setImageResource(R.id.type, R.mipmap.denglu_ic_warm_red)
                    } else {

                        helper.setImageResource(R.id.type, R.mipmap.denglu_ic_warm_blue)
                        helper.addOnClickListener(R.id.lose)

                    }


                }
                1 -> {

                    val mTermsBean = it as TermsDataBean

                    helper.setText(R.id.title, mTermsBean.title)

                    helper.setText(R.id.sketch, mTermsBean.sketch)

                    // The arrow follows isOpen: 270 degrees when expanded, 90 when collapsed.
                    if (mTermsBean.isOpen) {
                        (helper.getView<ImageView>(R.id.jt)).rotation = 270f
                    } else {
                        (helper.getView<ImageView>(R.id.jt)).rotation = 90f
                    }

                }
                2 -> {
                    helper.setText(R.id.detailed, it.mDetailed)


                }
                9 -> {
                    helper.setText(R.id.name, it.mName)
                }
                10 -> {
                    // The footer hides v1 when isEmpty is set.
                    helper.getView<View>(R.id.v1).visibility =
                        if (it.isEmpty) View.GONE else View.VISIBLE
                }
                else -> {}

            }
        }
    }

    /**
     * Each item type a TermsBean may carry needs a layout registered here, or the base adapter has
     * no view for it.
     */
    init {
        addItemType(0, R.layout.item_terms_warm)
        addItemType(1, R.layout.item_terms_title)
        addItemType(2, R.layout.item_terms_detailed)
        addItemType(3, R.layout.item_terms_has)
        addItemType(9, R.layout.item_terms_name)
        addItemType(10, R.layout.item_terms_bottom)

    }
}
