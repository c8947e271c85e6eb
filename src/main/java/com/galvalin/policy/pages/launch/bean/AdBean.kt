/*
 * Holds one ad's image URL, target URL, order and type, each mutable.
 */
package com.galvalin.policy.pages.launch.bean

data class AdBean(var id: String = "",
                  var imgUrl: String = "",
                  var gotoUrl: String = "",
                  var showOrder: Int = 1,
                  var type: Int = 1)
