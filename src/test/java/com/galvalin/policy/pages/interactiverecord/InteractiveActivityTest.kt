/*
 * Checks the interaction log of a VIP family's shared reports. Two page loads carry the same
 * WeChat user id and different stay times. The log must then show one viewer, two interactions,
 * and both openings with their titles and times.
 */
package com.galvalin.policy.pages.interactiverecord

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvalin.policy.R
import com.galvalin.policy.pages.familydetails.FamilyAppTest
import com.galvalin.policy.pages.interactiverecord.mvp.ui.InteractiveActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InteractiveActivityTest : FamilyAppTest() {
    @Test
    fun showsWhoOpenedTheSharedReports() {
        val family = familyFromStart(vip = true) { saveGaps() }
        // A customer opens the shared letter, then the policy sheet, in WeChat
        page(server.baseUrl() + "report/letter?v=1&familyId=$familyId&wxPubUserId=wx1&nickname=Lily&stay=75")
        page(server.baseUrl() + "report/excel?v=1&familyId=$familyId&wxPubUserId=wx1&nickname=Lily&stay=30")

        click(family, R.id.btHdjl)
        val log = opened(InteractiveActivity::class.java)

        waitFor("the viewers") { text(log, R.id.tv_number).isNotEmpty() }
        assertEquals("最近围观我分享的客户: 1人", text(log, R.id.tv_number))
        // The page's own tv_time, not those of the rows
        val screen = log.findViewById<View>(R.id.tv_number).parent as ViewGroup
        // Only the screen's direct children are searched, so the rows' own tv_time views are left
        // out.
        assertEquals("累计互动: 2次", (0 until screen.childCount).map(screen::getChildAt).filterIsInstance<TextView>().single { it.id == R.id.tv_time }.text.toString())
        waitFor("the openings") { "Lily" in shownTexts(log.findViewById<View>(R.id.rv_persons)) }
        val openings = shownTexts(log.findViewById<View>(R.id.rv_list))
        // The letter's 75-second stay is also shown as 00:01:15.
        assertTrue(openings.toString(), openings.containsAll(listOf("王芳家庭保单表格（审核员）", "30s", "王芳家庭保障分析报告（审核员）", "75s", "00:01:15")))
    }
}
