/*
 * Combines a user and a home response, each defaulting to a fresh empty instance.
 */
package com.galvalin.policy.pages.home.bean

import com.galvalin.policy.pages.launch.bean.UserBean

data class HomeDataBean(var userBean: UserBean = UserBean(),
                        var homeRsp: HomeRsp = HomeRsp())
