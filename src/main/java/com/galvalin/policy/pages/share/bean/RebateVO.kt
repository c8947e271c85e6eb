package com.galvalin.policy.pages.share.bean

/**
 * 返佣明细VO
 */
data class RebateVO(var downloadReward: String = "",
                    var rechargeRewards: List<RechargeReward> = listOf(),
                    var rechargeUsers: ArrayList<RechargeUser> = arrayListOf(),
                    var rewardImgUrl: String = "",
                    var rechargeCount: Int = 0)
