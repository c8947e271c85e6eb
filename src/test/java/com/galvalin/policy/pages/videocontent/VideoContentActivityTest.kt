/*
 * Drives the video page from the home banner. After logging in, it jumps the banner to adapter
 * position 2 and clicks that row, expecting VideoContentActivity to open with three rows. It then
 * checks that the server's home data marks banner "2" as seen and that sharing reaches WeChat.
 * Last, clicking row 1 must start another video page with id "1".
 */
package com.galvalin.policy.pages.videocontent

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The video page shows its player above the list: the screen is tall enough for every row. */
@Config(qualifiers = "h3000dp")
@RunWith(RobolectricTestRunner::class)
class VideoContentActivityTest : AppTest() {
    @Test
    fun watchesABannerVideoSharesItAndBrowsesTheOthers() {
        val home = logInFromStart()
        val banner = home.findViewById<Banner<*, *>>(R.id.banner)
        waitFor("the banners") { banner.visibility == View.VISIBLE && banner.realCount == 3 }
        // false skips the scroll animation, so the pager lands on the item without any time
        // passing.
        banner.setCurrentItem(2, false)
        val pager = banner.viewPager2
        // ViewPager2 keeps its pages in a RecyclerView as its first child, and the holder for
        // position 2 exists only once that page is laid out, hence the wait before the click.
        waitFor("the second banner") { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2) != null }
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val video = opened(VideoContentActivity::class.java)
        val list = video.findViewById<ViewGroup>(R.id.refreshLayout).children.filterIsInstance<RecyclerView>().single()
        waitWhileTimePasses("the video page") { visibleTexts(list).contains("新手入门：添加第一张保单") && list.adapter!!.itemCount == 3 }
        val seen = { PolicyApiClient.apiService.getHome2().blockingFirst().data!!.adBannerSettings.single { it.id == "2" }.hasSee }
        waitFor("the banner to be seen") { seen() == 1 }
        weChatInstalled()
        click(video, R.id.share)
        shownDialog(video, "share").requireView().findViewById<View>(R.id.b1).performClick()
        sharedToWeChat()
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rvItemRoot).performClick()
        assertEquals("1", started(VideoContentActivity::class.java).getStringExtra("id"))
    }
}
