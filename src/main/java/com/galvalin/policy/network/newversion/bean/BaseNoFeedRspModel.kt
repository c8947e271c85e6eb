package com.galvalin.policy.network.newversion.bean

/**
 * A reply whose data is not read as any type; io_Main_NoFeet passes it on as JSON.
 */
data class BaseNoFeedRspModel(
    var code: Int? = null,
    var errorMsg: String? = null,
    var data: Any? = null
)
