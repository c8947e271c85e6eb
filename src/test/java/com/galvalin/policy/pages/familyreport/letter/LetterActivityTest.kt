/*
 * Checks that the AI letter loads its report URL and that the page's share button leads to a
 * password-protected link. The test finds the page's bridge call in the served HTML and makes it
 * itself. It then fills in the password dialog, and checks that the server stored exactly one link
 * with that URL and password.
 */
package com.galvalin.policy.pages.familyreport.letter

import android.view.View
import android.widget.EditText
import com.galvalin.policy.R
import com.galvalin.policy.pages.familydetails.FamilyAppTest
import com.galvalin.policy.pages.js.bean.AndroidInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LetterActivityTest : FamilyAppTest() {
    @Test
    fun sharesTheLetterBehindAPassword() {
        val family = familyFromStart(vip = true) { saveGaps() }
        weChatInstalled()

        click(family, R.id.btAi)
        val letter = opened(LetterActivity::class.java)
        val web = shadowOf(letter.mAgentWeb.webCreator.webView)
        // The WebView must have loaded exactly this address: version 1 for this family.
        val url = server.baseUrl() + "report/letter?v=1&familyId=$familyId"
        assertEquals(url, web.lastLoadedUrl)
        val html = page(url)
        assertTrue(html.contains("重疾险缺口100.00万"))
        // The page's share button calls the app's bridge (no script runs under Robolectric)
        val share = Regex("android\\.native_share\\(JSON\\.stringify\\((.*?)\\)\\)").find(html)!!.groupValues[1]
            .replace("isCrypto:", "\"isCrypto\":").replace("fullUrl:", "\"fullUrl\":")
        (web.getJavascriptInterface("android") as AndroidInterface).native_share(share)
        val dialog = shownDialog(letter, "share").requireView()
        dialog.findViewById<View>(R.id.c2).performClick()
        dialog.findViewById<EditText>(R.id.icv).setText("2580")
        dialog.findViewById<View>(R.id.b1).performClick()

        sharedToWeChat(10)
        // single() fails unless the share created exactly one link.
        val link = server.store().shares.links.single()
        assertEquals(url to "2580", link.url to link.pwd)
    }
}
