/*
 * Checks the wallet and its record screens against income and withdrawal data put straight into
 * the fake server's store. openIncome gives the first user one income per Triple (title, yuan,
 * settled), logs in and opens the wallet from 我的. The tests cover the totals, a withdrawal and its
 * listing, paging of the withdrawal history, a failing load with the server stopped, the message
 * for nothing to withdraw, and the income record list.
 */
package com.galvalin.policy.pages.incomeinfo

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.incomeinfo.mvp.ui.IncomeActivity
import com.galvalin.policy.pages.incomerecord.mvp.ui.IncomeRecordActivity
import com.galvalin.policy.pages.withdrawalrecord.ui.WithdrawalhistoryActivity
import com.galvalin.policy.server.VipData
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncomeActivityTest : AppTest() {
    /** Gives the agent invite rewards (title to yuan, settled or not), logs in and opens the wallet from 我的. */
    private fun openIncome(vararg rewards: Triple<String, Double, Boolean>): IncomeActivity {
        val home = logInFromStart {
            val me = server.store().users.values.first()
            // Incomes get ids "i0", "i1", … in argument order and belong to the first user in the
            // store.
            rewards.forEachIndexed { i, (title, yuan, settled) ->
                server.store().vip.incomes.add(VipData.Income("i$i", me.id, title, yuan, settled))
            }
        }
        click(home, R.id.btMine)
        click(home, R.id.btQb)
        return opened(IncomeActivity::class.java)
    }

    /**
     * One settled reward of 29.8 and one unsettled of 3.8.
     */
    private val rewards = arrayOf(Triple("好友开通年度会员", 29.8, true), Triple("好友开通月度会员", 3.8, false))

    @Test
    fun walletShowsTotalsAndLatestRecords() {
        val income = openIncome(*rewards)
        // Only settled income can be withdrawn: 29.80 of the 33.60 total.
        waitFor("the wallet") { text(income, R.id.tv_wdmoney2) == "可提现金额：¥29.80" }
        // The total counts both rewards: 29.8 + 3.8 = 33.60.
        assertEquals("合计收入：33.60元", text(income, R.id.tv_incomeprice))
        assertEquals("33.60", text(income, R.id.tv_wdmoney))
        assertTrue(text(income, R.id.tv_record1_content).startsWith("好友开通"))
    }

    @Test
    fun withdrawingEmptiesTheWithdrawableAmountAndListsIt() {
        val income = openIncome(*rewards)
        waitFor("the wallet") { text(income, R.id.tv_wdmoney2) == "可提现金额：¥29.80" }
        click(income, R.id.bt_withdrawal)
        // Withdrawing takes the whole 29.80, so the amount left drops to 0.00.
        waitFor("the withdrawal") { text(income, R.id.tv_wdmoney2) == "可提现金额：¥0.00" }

        click(income, R.id.bt_withdrawalrecord)
        val history = opened(WithdrawalhistoryActivity::class.java)
        waitFor("the withdrawal record") { shownTexts(history.findViewById(R.id.rv_withdrawalhistory)).contains("29.80元") }
        // The new withdrawal is listed with its 29.80 amount and an under-review status.
        assertTrue(shownTexts(history.findViewById(R.id.rv_withdrawalhistory)).contains("审核中"))
    }

    @Test
    fun moreWithdrawalsLoadTheNextPage() {
        val income = openIncome()
        val me = server.store().users.values.first()
        // 21 withdrawals, priced 1 to 21 yuan, are added after the wallet opened but before the
        // history loads.
        for (i in 1..21) server.store().vip.withdrawals.add(VipData.Withdrawal().apply { id = "w$i"; userId = me.id; price = i.toDouble() })
        click(income, R.id.bt_withdrawalrecord)
        val history = opened(WithdrawalhistoryActivity::class.java)
        fun rows() = (history.findViewById<RecyclerView>(R.id.rv_withdrawalhistory).adapter as BaseQuickAdapter<*, *>).data.size
        // The first page holds 20 rows, so one row is left for the next page.
        waitFor("the first page") { rows() == 20 }
        // autoLoadMore sets off loading the next page, just as a scroll to the bottom would.
        history.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitWhileTimePasses("the next page") { rows() > 20 }
        assertEquals(21, rows())
    }

    @Test
    fun aWithdrawalRecordThatCannotBeLoadedSaysSo() {
        val income = openIncome()
        // With the server stopped, the history's load fails and the "pd" dialog shows the network
        // error text.
        server.stop()
        click(income, R.id.bt_withdrawalrecord)
        val history = opened(WithdrawalhistoryActivity::class.java)
        assertTrue(visibleTexts(shownDialog(history, "pd").requireView()).contains("网络错误，请重试。"))
    }

    @Test
    fun withdrawingWithNothingToWithdrawSaysSo() {
        val income = openIncome()
        waitFor("the wallet") { text(income, R.id.tv_wdmoney2) == "可提现金额：¥0.00" }
        click(income, R.id.bt_withdrawal)
        // The message comes as a DialogFragment whose tag is not checked, so any one of them is
        // accepted.
        waitFor("the message") { income.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = income.supportFragmentManager.fragments.first { it is DialogFragment }
        assertTrue(visibleTexts(dialog.requireView()).contains("暂无可提现金额"))
    }

    @Test
    fun incomeRecordsListEveryReward() {
        val income = openIncome(*rewards)
        click(income, R.id.bg_incomeinfo)
        val records = opened(IncomeRecordActivity::class.java)
        // Two rewards give at least four shown texts, and only then are the two lines checked.
        waitFor("the records") { shownTexts(records.findViewById(R.id.rv_incomerecordlist)).size >= 4 }
        val texts = shownTexts(records.findViewById(R.id.rv_incomerecordlist))
        assertTrue(texts.contains("好友开通年度会员 +29.80元"))
        assertTrue(texts.contains("好友开通月度会员 +3.80元"))
    }
}
