package com.galvalin.policy.pages.personalinfo.bean

import me.yokeyword.indexablerv.IndexableEntity

class CityEntity :IndexableEntity{

    /**
     * 设置用该字段来Index
     */
    var displayName = ""

    /**
     * 索引的拼音
     */
    var pinyin = ""

    var id = ""

    override fun getFieldIndexBy(): String {
        return displayName
    }

    override fun setFieldIndexBy(indexField: String?) {
        // A null argument is stored as an empty string.
        displayName = indexField ?: ""
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {
        // toString() turns a null pinyin into the text "null", not empty.
        this.pinyin = pinyin.toString()
    }
}
