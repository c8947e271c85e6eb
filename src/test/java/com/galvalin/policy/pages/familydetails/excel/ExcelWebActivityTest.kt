/*
 * Opens a VIP family's policy sheet page, checks the URL its web view loads and the HTML the
 * server gives for it, and shares the sheet to WeChat once WeChat is installed.
 */
package com.galvalin.policy.pages.familydetails.excel

import android.widget.LinearLayout
import com.galvalin.policy.R
import com.galvalin.policy.pages.familydetails.FamilyAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExcelWebActivityTest : FamilyAppTest() {
    @Test
    fun showsThePolicySheetAndSharesIt() {
        // The gaps are saved before home opens, so the sheet has a report to show.
        val family = familyFromStart(vip = true) { saveGaps() }

        click(family, R.id.btExcel)
        val sheet = opened(ExcelWebActivity::class.java)

        val url = shadowOf(sheet.mAgentWeb.webCreator.webView).lastLoadedUrl
        // The web view runs no page under Robolectric, so the loaded URL is checked, and its HTML
        // is fetched straight from the server.
        assertEquals(server.baseUrl() + "report/excel?v=1&familyId=$familyId", url)
        assertTrue(page(url).contains("王芳家庭保单表格"))
        weChatInstalled()
        click(sheet, R.id.share)
        shownDialog(sheet, "share").requireView().findViewById<LinearLayout>(R.id.b1).performClick()
        sharedToWeChat(12)
    }
}
