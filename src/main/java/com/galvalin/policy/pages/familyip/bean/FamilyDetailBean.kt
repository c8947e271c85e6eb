package com.galvalin.policy.pages.familyip.bean

/**
 * Base of the family policy beans; type tells which kind of row a bean is.
 */
open class FamilyDetailBean(var type: Int)
