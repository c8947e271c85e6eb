/*
 * Mutable data holder pairing a count with a name and setting type.
 */
package com.galvalin.policy.pages.share.bean

data class ChargeTime(
   var count: Int = 0,
   var name: String = "",
   var settingType: Int = 0
)
