/*
 * Wraps either a header text or one product for the sectioned product-list adapter.
 */
package com.galvalin.policy.pages.productslist.bean

import com.chad.library.adapter.base.entity.SectionEntity

class InsuranceSection : SectionEntity<InsuranceNameBean> {
    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
    constructor(t: InsuranceNameBean) : super(t)
}
