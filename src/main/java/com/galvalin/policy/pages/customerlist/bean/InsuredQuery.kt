/*
 * Pairs a family id with a name, both defaulting to empty strings.
 */
package com.galvalin.policy.pages.customerlist.bean

data class InsuredQuery (
                          var familyId: String = "",
                          var name: String = ""
                        )
