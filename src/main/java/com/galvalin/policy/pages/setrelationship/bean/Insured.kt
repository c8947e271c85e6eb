/*
 * Mutable record of one insured person, compared and copied field by field.
 */
package com.galvalin.policy.pages.setrelationship.bean

/**
 * All fields have defaults, so a no-argument constructor exists.
 */
data class Insured(var insuredId: String = "", var id: String = "", var isContact: Int = 0, var relationship: String = "", var name: String = "", var headImg: String = "", var showGx: Boolean = false,var red: Boolean = false)
