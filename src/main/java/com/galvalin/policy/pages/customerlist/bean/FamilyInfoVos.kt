/*
 * Pairs a family's BD info entries with a list of monthly premium amounts.
 */
package com.galvalin.policy.pages.customerlist.bean

data class FamilyInfoVos(var bdInfoVOS: List<BdInfoVOSX> = listOf(), var monthPremium:List<Double> = listOf())
