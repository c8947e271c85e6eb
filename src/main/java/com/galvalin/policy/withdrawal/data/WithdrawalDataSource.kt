package com.galvalin.policy.withdrawal.data

import com.galvalin.policy.pages.withdrawalrecord.bean.WithdrawalHisBean

/**
 * Data contract for fetching withdrawal history.
 */
interface WithdrawalDataSource {
    /**
     * Success receives one page of records and a last-page flag. firstPage asks for page 1
     * instead of the page after the last one received.
     */
    fun fetchWithdrawalHistory(
        firstPage: Boolean,
        success: (ArrayList<WithdrawalHisBean.ListBean>, Boolean) -> Unit,
        failure: (Int, String) -> Unit
    )
}
