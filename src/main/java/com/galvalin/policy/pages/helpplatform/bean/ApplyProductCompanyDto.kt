package com.galvalin.policy.pages.helpplatform.bean

import androidx.databinding.BaseObservable

import java.util.ArrayList

/**
 * 功能 上传产品所需数据
 */
data class ApplyProductCompanyDto(
    var attList: ArrayList<String> = arrayListOf(),
    var phone: String = "",
    var productName: String = "",
    var type: Int = 1,
    var companyName: String = ""
) : BaseObservable()
