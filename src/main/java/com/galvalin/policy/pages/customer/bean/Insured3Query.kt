/*
 * Holds the birthday, name and sex sent as a query for an insured person.
 */
package com.galvalin.policy.pages.customer.bean

data class Insured3Query(var birthday:String = "",var name:String ="",var sex:Int = 0)
