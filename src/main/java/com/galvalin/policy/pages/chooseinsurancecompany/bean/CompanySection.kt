/*
 * A company list row, either a title or an InsuranceCompanyVOS, with a check flag that starts
 * false and that CompanyListAdapter reads to mark the row selected.
 */
package com.galvalin.policy.pages.chooseinsurancecompany.bean

import com.chad.library.adapter.base.entity.SectionEntity
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS

class CompanySection : SectionEntity<InsuranceCompanyVOS> {
    private var check = false

    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
    constructor(t: InsuranceCompanyVOS) : super(t)

    fun isCheck() = check

    fun setCheck(check: Boolean) {
        this.check = check
    }
}
