/*
 * Bundles the featured hot-city list with the indexed city groups.
 */
package com.galvalin.policy.pages.personalinfo.bean

data class CityData(
    var hotCity: List<HotCity>,
    var cityList: List<City>
)
