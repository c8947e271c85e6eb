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
        // toString() turns a null argument into the text "null", not empty.
        displayName = indexField.toString()
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {
        // A null pinyin is likewise stored as "null".
        this.pinyin = pinyin.toString()
    }
}
