package com.galvalin.policy.pages.strategy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.home.HomeActivity
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class StrategyFragmentTest : AppTest() {
    /**
     * Opens the strategy tab and expects this article title on its first page.
     */
    private fun openStrategies() = openTab(R.id.btStrategy, "如何用保单整理打开客户的话题")

    /**
     * Rows of the strategy list whose text includes text.
     */
    private fun rows(home: HomeActivity, text: String) = rowsWith(home.findViewById<RecyclerView>(R.id.list), text)

    @Test
    fun browsesTheItemsOfEachType() {
        val home = openStrategies()
        val tabs = home.findViewById<RecyclerView>(R.id.title)
        // The type tabs are a separate list, and the first row containing that type's title
        // switches the list.
        rowsWith(tabs, "产品解读")[0].performClick()

        // The new type's article must appear and the first type's article must be gone, so the
        // list was replaced and not added to.
        waitFor("the second type's items") { rows(home, "重疾险的轻症、中症怎么看").size == 1 && rows(home, "续期提醒").isEmpty() }
    }

    @Test
    fun readsAnArticleCountsTheReadAndSharesIt() {
        val home = openStrategies()
        rows(home, "续期提醒的三个沟通时机")[0].performClick()

        val web = opened(StrategyWebActivity::class.java)
        assertEquals("续期提醒的三个沟通时机", text(web, R.id.pageTitle))
        // The article's URL is built from the server base and article id 2.
        assertEquals(server.baseUrl() + "strategy/2", web.intent.getStringExtra("url"))
        // Opening the article counts one read on the server.
        waitFor("the read to be counted") { server.store().strategies.article(2).readCount == 1 }
        weChatInstalled()
        click(web, R.id.share)
        shownDialog(web, "share").requireView().findViewById<View>(R.id.b1).performClick()
        sharedToWeChat(16)
    }

    @Test
    fun anArticleRemovedMeanwhileIsReported() {
        val home = openStrategies()
        // The article is removed after the list is loaded, so the row still shows and only the
        // server lacks it.
        server.store().strategies.articles.removeIf { it.id == 2 }
        rows(home, "续期提醒的三个沟通时机")[0].performClick()

        // The error dialog lives in the container fragment's child fragment manager, not the
        // activity's.
        val dialogs = home.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager
        waitFor("the report") { dialogs.findFragmentByTag("err")?.view != null }
        // The dialog must show exactly the message and its button.
        assertEquals(listOf("攻略不存在", "确定"), visibleTexts(dialogs.findFragmentByTag("err")!!.requireView()))
    }

    @Test
    fun watchesAStrategyVideoAndSharesIt() {
        val home = openStrategies()
        rows(home, "三分钟学会录入保单")[0].performClick()

        val video = opened(StrategyVideoActivity::class.java)
        val player = video.findViewById<StandardGSYVideoPlayer>(R.id.detailPlayer)
        assertEquals("三分钟学会录入保单", player.titleTextView.text.toString())
        assertEquals(server.baseUrl() + "media/strategy-6.mp4", video.intent.getStringExtra("url"))
        player.fullscreenButton.performClick()
        // A click on the fullscreen button must put the player in fullscreen.
        assertTrue(player.isIfCurrentIsFullscreen)
        weChatInstalled()
        click(video, R.id.share)
        shownDialog(video, "share").requireView().findViewById<View>(R.id.b1).performClick()
        // This share is checked without an argument to sharedToWeChat.
        sharedToWeChat()
    }
}
