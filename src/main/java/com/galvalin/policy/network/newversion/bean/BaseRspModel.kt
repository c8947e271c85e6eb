package com.galvalin.policy.network.newversion.bean

/**
 * The server's reply {code, errorMsg, data}; code 200 is success.
 */
data class BaseRspModel<T>(
    var code: Int? = null,
    var errorMsg: String? = null,
    var data: T? = null
)
