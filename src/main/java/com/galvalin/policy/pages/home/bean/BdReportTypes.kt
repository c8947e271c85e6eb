/*
 * Holds one report type record, defaulting every field to zero or empty, and passes its name to
 * ChooseBean when constructed.
 */
package com.galvalin.policy.pages.home.bean

import com.galvalin.policy.pages.familyanalysis.old.bean.ChooseBean

data class BdReportTypes(
    var createTime: Long = 0L,
    var id: String ="",
    var liveNum: Int = 0,
    var name: String = "",
    var parentId: String = "",
    var showNum: Int = 0
):ChooseBean(name)
