/*
 * Groups company entries with an update time and flag, all required.
 */
package com.galvalin.policy.pages.launch.bean

import java.util.ArrayList

data class CompanyBean(var updateTime: String,
                       var isNew: Int,
                       var dataList: ArrayList<DataListBean>)
