/*
 * Holds a list of city Value entries that share one index string.
 */
package com.galvalin.policy.pages.personalinfo.bean

data class City(
    var value: List<Value>,
    var index: String
)
