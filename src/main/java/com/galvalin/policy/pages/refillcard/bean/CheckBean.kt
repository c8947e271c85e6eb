/*
 * Mutable data holder for checkCodeId, checkCodeImg and code, each defaulting to an empty string.
 */
package com.galvalin.policy.pages.refillcard.bean

data class CheckBean(
    var checkCodeId: String = "",
    var checkCodeImg: String = "",
    var code: String = ""
)
