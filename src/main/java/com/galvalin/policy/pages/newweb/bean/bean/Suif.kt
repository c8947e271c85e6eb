/*
 * Pairs an integer status code, which defaults to 200, with a UserBean payload.
 */
package com.galvalin.policy.pages.newweb.bean.bean

import com.galvalin.policy.pages.launch.bean.UserBean

data class Suif (
    var code: Int =200,
    var data:UserBean)
