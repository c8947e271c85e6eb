/*
 * Wraps a list of Question items, empty by default.
 */
package com.galvalin.policy.pages.cusservice.bean

data class QuestionsRsp(
    var list: ArrayList<Question> = arrayListOf()
)
