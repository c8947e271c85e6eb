/*
 * A bank list row, either a title or a bank name, with a check flag that starts false for both
 * kinds.
 */
package com.galvalin.policy.pages.chooseinsurancecompany.bean

import com.chad.library.adapter.base.entity.SectionEntity

class BankSection : SectionEntity<String> {
    private var check = false

    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
    constructor(t: String) : super(t)

    fun isCheck() = check

    fun setCheck(check: Boolean) {
        this.check = check
    }
}
