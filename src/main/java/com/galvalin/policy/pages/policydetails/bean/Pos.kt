/*
 * Holds a position label with selection and size flags, all defaulting to empty or false.
 */
package com.galvalin.policy.pages.policydetails.bean

data class Pos(
    var position: String = "",
    var select: Boolean = false,
    var isBig: Boolean = false
)
