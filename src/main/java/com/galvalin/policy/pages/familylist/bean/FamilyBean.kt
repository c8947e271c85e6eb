package com.galvalin.policy.pages.familylist.bean

import me.yokeyword.indexablerv.IndexableEntity

data class FamilyBean(
    var id: String = "",
    var isNewAdd: Int = 0,
    var members: List<Member> = listOf(),
    //此处set为汉子，get为拼音
    var name: String = "",
    var openReport: Int = 0,

    var pyName: String = "",
    var totalPremium: Double = 0.0,
    var highlight:Boolean=false,
    var highlightCus:String="",
    var isExample:Int = 0
):IndexableEntity{
    /**
     * Index letters come from pyName, so pyName must be filled before the list is indexed.
     */
    override fun getFieldIndexBy(): String {
        return pyName
    }

    /**
     * Writes pyName, the field the index reads; a null argument becomes an empty string.
     */
    override fun setFieldIndexBy(indexField: String?) {
        this.pyName = indexField ?: ""
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {

    }
}
