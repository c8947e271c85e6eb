package com.galvalin.policy.pages.choosecompany.bean

import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS

/**
 * 选择公司列表头部：最近使用的三家公司（h1..h3）与“全部公司”入口
 */
class CHeader(
    var showHis: Boolean = false,
    var canUseHis: Boolean = false,
    var canUseAll: Boolean = false,
    var showItx: Boolean = false,
    var h1: InsuranceCompanyVOS = InsuranceCompanyVOS(),
    var h2: InsuranceCompanyVOS = InsuranceCompanyVOS(),
    var h3: InsuranceCompanyVOS = InsuranceCompanyVOS()
)
