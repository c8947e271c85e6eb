/*
 * Wraps one OrgInfo, which defaults to empty and zero fields.
 */
package com.galvalin.policy.pages.pay.bean

data class PayConfirmBean(
    var orgInfo:OrgInfo = OrgInfo()
)
