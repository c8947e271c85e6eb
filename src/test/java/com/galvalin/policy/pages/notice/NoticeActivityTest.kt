/*
 * Tests the notices screen: its three tabs, unread badges, mark-all-read, delete, opening a
 * notice, and reminder posters, all against data the login step saves. openNotices seeds one
 * customer with a policy due tomorrow and one born today, waits for home's badge, then opens the
 * screen. openPolicyReminders goes one step further, to the tab that lists the policy reminder.
 * All dates derive from today, so the reminders fall in range on any day the tests run. The tall
 * screen qualifier keeps enough rows laid out for rows() to find them.
 */
package com.galvalin.policy.pages.notice

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.dialog.SharePicDialog
import com.galvalin.policy.pages.customer.saveCustomer
import com.galvalin.policy.pages.customer.savePolicy
import com.galvalin.policy.server.Messages
import com.galvalin.policy.server.User
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class NoticeActivityTest : AppTest() {
    /**
     * Resolves the logged-in user on the server through the token the app keeps in MMKV.
     */
    private fun user(): User = server.store().userByToken(MMKV.defaultMMKV().decodeString("token"))

    /**
     * Fixed once per test instance, so the seeded dates and the expected reminder texts use the
     * same day.
     */
    private val today = LocalDate.now()

    /** Logs in with a policy whose premium falls due tomorrow (通保) and a customer born today (税务), and opens the notices from home. */
    /** The notices' 通保 tab, once it lists 张伟's policy reminder. */
    private fun openPolicyReminders(): NoticeActivity {
        val notice = openNotices()
        waitFor("the system notices") { rows(notice, "欢迎使用保单管家").size == 1 }
        click(notice, R.id.btRenewal)
        waitFor("the policy reminder") { rows(notice, "张伟").size == 1 }
        return notice
    }

    private fun openNotices(): NoticeActivity {
        val home = logInFromStart {
            // 张伟's birthday is six months away, so he gets no birthday reminder, and the birthday
            // tab is checked to leave him out.
            val zhang = saveCustomer("张伟", birthday = today.plusMonths(6).minusYears(40).toString())
            // The date passed is tomorrow one year back, and the reminder asserted later falls due
            // tomorrow.
            savePolicy(zhang, zhang, 3000.0, today.plusDays(1).minusYears(1).toString())
            // 李娜 was born today thirty years ago, which gives the birthday reminder.
            saveCustomer("李娜", sex = 2, birthday = today.minusYears(30).toString())
        }
        // 5 is the sum of the three tab counts checked later, 3 + 1 + 1, so every seeded notice
        // exists before the screen opens.
        waitFor("the unread badge") { text(home, R.id.msgN3) == "5" }
        click(home, R.id.btMsg)
        return opened(NoticeActivity::class.java)
    }

    /**
     * Returns the rows of the notice list that show text; callers check the size or take [0].
     */
    private fun rows(notice: NoticeActivity, text: String) = rowsWith(notice.findViewById<RecyclerView>(R.id.list), text)

    @Test
    fun readsTheThreeNoticeTabsWithTheirUnreadCounts() {
        val notice = openNotices()
        waitFor("the system notices") { rows(notice, "欢迎使用保单管家").size == 1 }
        // the counts come in a request of their own
        waitFor("the unread counts") { listOf(text(notice, R.id.msgN1), text(notice, R.id.msgN2), text(notice, R.id.msgN3)) == listOf("3", "1", "1") }

        click(notice, R.id.btRenewal)
        waitFor("the policy reminder") { rows(notice, "安心医疗续期保费将于${today.plusDays(1)}交费").size == 1 }
        click(notice, R.id.btBirth)
        // Both conditions share one wait, so the tab is accepted only when 李娜's row shows and 张伟's
        // row from the previous tab is gone.
        waitFor("the birthday reminder") { rows(notice, "李娜将于${today}过生日").size == 1 && rows(notice, "张伟").isEmpty() }
    }

    @Test
    fun marksAllReadAndDeletesOne() {
        val notice = openNotices()
        waitFor("the system notices") { rows(notice, "欢迎使用保单管家").size == 1 }
        waitFor("the unread count") { text(notice, R.id.msgN1) == "3" }

        click(notice, R.id.readAll)
        // Marking all as read takes two steps: a button in the edit dialog, then popOk in the do
        // dialog. The badge is expected to hide only after both.
        shownDialog(notice, "edit").requireView().findViewById<View>(R.id.b2).performClick()
        shownDialog(notice, "do").requireView().findViewById<View>(R.id.popOk).performClick()
        waitFor("the badge to go") { notice.findViewById<View>(R.id.msgN1).visibility == View.GONE }
        // The server's count is also checked, so a badge that is hidden only on screen would not
        // pass.
        assertEquals(0, server.store().messages.unreadNotices(user()))

        rows(notice, "欢迎使用保单管家")[0].findViewById<View>(R.id.btnDelete).performClick()
        waitFor("the row to go") { rows(notice, "欢迎使用保单管家").isEmpty() }
        // Deleting one of the three system notices leaves 2 on the server.
        assertEquals(2, server.store().messages.notices(user()).size)
    }

    @Test
    fun opensATextNoticeAndMarksItRead() {
        val notice = openNotices()
        waitFor("the system notices") { rows(notice, "欢迎使用保单管家").size == 1 }

        rows(notice, "欢迎使用保单管家")[0].findViewById<View>(R.id.content).performClick()
        val details = opened(NoticeDetailsActivity::class.java)
        assertEquals("欢迎使用保单管家", text(details, R.id.pageTitle))
        // Opening one unread notice lowers the first tab's count from 3 to 2.
        waitFor("the badge to count one less") { text(notice, R.id.msgN1) == "2" }
    }

    @Test
    fun sharesAReminderPosterToWeChat() {
        val notice = openPolicyReminders()
        // Storage permissions, WeChat and the download service are all set up before the tap,
        // because the poster is downloaded and then shared to WeChat.
        shadowOf(notice.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        weChatInstalled()
        bindDownloadService()

        rows(notice, "张伟")[0].findViewById<View>(R.id.bt1).performClick()
        // The share tag first holds a SharePicDialog and, after its share tap, a ShareDialog; the
        // safe casts tell the two apart.
        waitFor("the poster") { (notice.supportFragmentManager.findFragmentByTag("share") as? SharePicDialog)?.view != null }
        notice.supportFragmentManager.findFragmentByTag("share")!!.requireView().findViewById<View>(R.id.share).performClick()
        waitWhileTimePasses("the downloaded poster's share choice") { (notice.supportFragmentManager.findFragmentByTag("share") as? ShareDialog)?.view != null }
        notice.supportFragmentManager.findFragmentByTag("share")!!.requireView().findViewById<View>(R.id.b1).performClick()
        sharedToWeChat(11)
    }

    @Test
    fun aPosterOfADeletedReminderIsRefused() {
        val notice = openPolicyReminders()
        // The store changes the reminder after the list has shown it, so the row that is tapped is
        // stale and the server must refuse the poster.
        server.store().messages.apply(user(), 2, Messages.POLICY, null)

        rows(notice, "张伟")[0].findViewById<View>(R.id.bt1).performClick()
        waitFor("the refusal") { notice.supportFragmentManager.findFragmentByTag("err") != null }
        assertEquals(listOf("提醒不存在或已删除", "确定"), visibleTexts(notice.supportFragmentManager.findFragmentByTag("err")!!.requireView()))
    }
}
