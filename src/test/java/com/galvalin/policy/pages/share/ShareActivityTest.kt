/*
 * Tests the invite page: a friend referred by the first stored user is given one paid order before
 * login, then the page is opened from the Mine tab. It checks the year and month counts and the
 * list entry, and then shares the poster to WeChat and waits for the server to count that share.
 */
package com.galvalin.policy.pages.share

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.server.User
import com.galvalin.policy.server.VipData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareActivityTest : AppTest() {
    @Test
    fun invitePageCountsFriendsWhoPaidAndOffersThePoster() {
        val home = logInFromStart {
            val store = server.store()
            // shareUserId links the friend to the first stored user, the same user whose share
            // count is checked at the end.
            val friend = User().apply { id = "friend"; name = "张伟"; shareUserId = store.users.values.first().id }
            store.users[friend.id] = friend
            val order = VipData.Order().apply { id = "o1"; userId = friend.id; busId = "2"; couponId = "" }
            store.vip.orders.add(order)
            // markPaid records the order as paid for the friend, which is what the counts below
            // reflect.
            store.vip.markPaid(order, friend)
        }
        click(home, R.id.btMine)
        click(home, R.id.btTjyl)
        val share = opened(ShareActivity::class.java)
        val head3 = share.viewModel.head3View
        // The counts load after the page opens, so the year count is waited for before the month
        // count is read directly.
        waitFor("the rebate") { head3.findViewById<TextView>(R.id.memberYearTime).text == "1" }
        assertEquals("1", head3.findViewById<TextView>(R.id.memberMonthTime).text.toString())
        assertTrue(shownTexts(share.findViewById(R.id.listView)).contains("年度会员充值次数: 1"))

        share.viewModel.footView.findViewById<android.view.View>(R.id.shareLL).performClick()
        waitFor("the share dialog") { share.supportFragmentManager.findFragmentByTag("share") != null }
        val dialog = share.supportFragmentManager.findFragmentByTag("share") as DialogFragment
        // WeChat is marked installed before b1 is clicked, so the share goes to its package.
        weChatInstalled()
        dialog.requireView().findViewById<android.view.View>(R.id.b1).performClick()
        waitFor("WeChat to be handed the poster") { shadowOf(share.application).nextStartedActivity?.component?.packageName == "com.tencent.mm" }
        // The server records the share separately, so the wait is on the first user's count under
        // 9 reaching exactly 1.
        waitFor("the share to be counted") { server.store().shares.count(server.store().users.values.first(), 9) == 1 }
    }
}
