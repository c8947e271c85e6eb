/*
 * Carries two counts and a family list, all required, with no default values.
 */
package com.galvalin.policy.pages.home.bean

import java.util.ArrayList

data class HomeBean(
    var familyCount: Int,
    var bdCount: Int,
    var familyList: ArrayList<Family>
)
