/*
 * Holds one reward entry as three text fields, all defaulting to empty.
 */
package com.galvalin.policy.pages.share.bean

data class RechargeReward(var content: String = "", var level: String = "", var value: String = "")
