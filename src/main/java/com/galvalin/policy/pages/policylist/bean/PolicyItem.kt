/*
 * Wraps a single name string that is empty by default.
 */
package com.galvalin.policy.pages.policylist.bean

data class PolicyItem(
    var name: String = ""
)
