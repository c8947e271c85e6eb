/*
 * Tests the statistics screen and the two pages it opens. saveTwoPolicies adds two policies
 * through the API client while logging in, openStatistics reaches the screen from the Mine tab,
 * and the tests read its figures by view id. The ranking test checks the count and rows, and the
 * poster test waits for a poster URL, then downloads it and shares it to WeChat.
 */
package com.galvalin.policy.pages.statistics

import android.Manifest
import android.view.View
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS
import com.galvalin.policy.pages.addnewpolicy.bean.TbPerson
import com.galvalin.policy.pages.ranking.RankingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatisticsActivityTest : AppTest() {
    private fun saveTwoPolicies() {
        // Both policies have the same person, insurer and price and differ only in productType, so
        // the asserted type share is 50% while the person and insurer totals count both.
        for ((company, type) in listOf("中国人寿" to "1163681290227552256", "中国人寿" to "1163681290173026304")) {
            PolicyApiClient.apiService.editBd(
                BdInfoDTO(
                    tbInsuredDTO = TbPerson(name = "李娜", birthday = "1990-03-01", sex = 2),
                    companyName = company,
                    bdProductDTOS = arrayListOf(BdProductDTOS(name = "安康", productType = type, standardPrice = 1200.0))
                )
            ).blockingFirst()
        }
    }

    private fun openStatistics(): StatisticsActivity {
        val home = logInFromStart { saveTwoPolicies() }
        click(home, R.id.btMine)
        click(home, R.id.btSjtj)
        return opened(StatisticsActivity::class.java)
    }

    @Test
    fun statisticsCountTheAgentsPoliciesByTypeInsurerAndGender() {
        val stats = openStatistics()
        // The figures load after the page opens, so the wait on the policy count comes before the
        // other reads.
        waitFor("the statistics") { text(stats, R.id.ctv1) == "2" }
        assertEquals("中国人寿", text(stats, R.id.cttv1))
        assertEquals("重疾险: 50%", text(stats, R.id.tp1))
        assertEquals("0%", text(stats, R.id.tvnan))
        // The person's sex is 2, which the screen shows as 0% in tvnan and 100% in tvnv.
        assertEquals("100%", text(stats, R.id.tvnv))
        assertEquals("李娜", text(stats, R.id.p1n1))
        assertEquals("2份", text(stats, R.id.p1c1))
        // 2400.00 is the sum of the two standard prices of 1200.0.
        assertEquals("2400.00", text(stats, R.id.p2c1))
        // Only the leading digit of btCount is checked.
        assertTrue(text(stats, R.id.btCount).startsWith("1"))
    }

    @Test
    fun rankingShowsTheAgentsPlaceAndCount() {
        val stats = openStatistics()
        click(stats, R.id.rankbt)
        val ranking = opened(RankingActivity::class.java)
        waitFor("the ranking") { text(ranking, R.id.count0) == "2份" }
        waitFor("the rows") { shownTexts(ranking.binding.root).contains("审核员") }
    }

    @Test
    fun myTidyShowsThePosterOfTheAgentsStatisticsAndSharesItToWeChat() {
        val stats = openStatistics()
        click(stats, R.id.btPg)
        val tidy = opened(MyTidyActivity::class.java)
        waitFor("the poster") { tidy.viewModel.downloadUrl.get()!!.isNotEmpty() }
        // The poster must be served from the test server under statistic/poster/.
        assertTrue(tidy.viewModel.downloadUrl.get()!!.startsWith(server.baseUrl() + "statistic/poster/"))

        shadowOf(tidy.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        weChatInstalled()
        // Storage permissions, WeChat and the download service are all set up before btShare,
        // since the share choice appears only after the poster downloads.
        bindDownloadService()
        click(tidy, R.id.btShare)
        // The share dialog comes only after the download, so this wait lets time pass instead of
        // only checking.
        waitWhileTimePasses("the downloaded poster's share choice") { tidy.supportFragmentManager.findFragmentByTag("share")?.view != null }
        tidy.supportFragmentManager.findFragmentByTag("share")!!.requireView().findViewById<View>(R.id.b1).performClick()
        sharedToWeChat(14)
    }
}
