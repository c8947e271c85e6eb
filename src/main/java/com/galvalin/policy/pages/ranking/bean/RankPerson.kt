/*
 * One ranked row, with helpers that turn its numbers into display text.
 */
package com.galvalin.policy.pages.ranking.bean

data class RankPerson(
    var count: Int = 0,
    var index: Int = 0,
    var lastTime: String = "",
    var userHeadImg: String = "",
    var userId: String = "",
    var userName: String = "",
    var type: Int = 0
) {
    /**
     * Appends 份 to count, so 5 becomes "5份".
     */
    fun getCountStr(): String = "$count" + "份"

    /**
     * Converts index to text, so 3 becomes "3".
     */
    fun getIndexStr(): String = "" + index
}
