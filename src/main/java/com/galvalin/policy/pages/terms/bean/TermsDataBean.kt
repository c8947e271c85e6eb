/*
 * Terms entry with list view type 1; every field defaults to empty, zero or false.
 */
package com.galvalin.policy.pages.terms.bean

class TermsDataBean : TermsBean(1) {

    var id: String = ""
    var createTime: Long = 0
    var productDictionaryId: String = ""
    var title: String = ""
    var sketch: String = ""
    var detailed: String = ""
    var isOpen: Boolean = false

    var showOrder: Int = 0

}
