/*
 * Holds one token string taken from a response; it defaults to empty.
 */
package com.galvalin.policy.pages.home.bean

data class QnRsp(
    var qnToken:String = "",
)
