/*
 * Pairs the ranked rows with the caller's own entry, both defaulting to empty.
 */
package com.galvalin.policy.pages.ranking.bean

data class RankRsp(
    var list: List<RankPerson> = listOf(),
    var myData: MyData = MyData()
)
