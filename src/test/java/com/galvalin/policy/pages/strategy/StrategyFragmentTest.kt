package com.galvalin.policy.pages.strategy

import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class StrategyFragmentTest : AppTest() {
    private fun openStrategies() = openTab(R.id.btStrategy, "如何用保单整理打开客户的话题")

    private fun rows(home: HomeActivity, text: String) = rowsWith(home.findViewById<RecyclerView>(R.id.list), text)

    @Test
    fun k1BrowsesTheItemsOfEachType() {
        val home = openStrategies()
        val tabs = home.findViewById<RecyclerView>(R.id.title)
        rowsWith(tabs, "产品解读")[0].performClick()

        waitFor("the second type's items") { rows(home, "重疾险的轻症、中症怎么看").size == 1 && rows(home, "续期提醒").isEmpty() }
    }

    @Test
    fun k2ReadsAnArticleAndCountsTheRead() {
        val home = openStrategies()
        rows(home, "续期提醒的三个沟通时机")[0].performClick()

        val web = opened(StrategyWebActivity::class.java)
        assertEquals("续期提醒的三个沟通时机", text(web, R.id.pageTitle))
        assertEquals(server.baseUrl() + "strategy/2", web.intent.getStringExtra("url"))
        waitFor("the read to be counted") { server.store().strategies.article(2).readCount == 1 }
    }
}
