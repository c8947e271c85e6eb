package com.galvalin.policy.withdrawal.data

import com.galvalin.policy.pages.withdrawalrecord.bean.WithdrawalHisBean

/**
 * Data contract for fetching withdrawal history.
 */
interface WithdrawalDataSource {
    /**
     * Success receives one page of records and a last-page flag.
     */
    fun fetchWithdrawalHistory(
        success: (ArrayList<WithdrawalHisBean.ListBean>, Boolean) -> Unit,
        failure: (Int, String) -> Unit
    )
}
