/*
 * Checks that the help choice in home's add dialog opens BdHelperActivity and that its web view
 * loads create_bd_help_h5 under the test server's h5 path.
 */
package com.galvalin.policy.pages.bdhelper

import android.view.View
import android.webkit.WebView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BdHelperActivityTest : AppTest() {
    @Test
    fun m4ReadsThePolicyEntryHelpFromTheAddPolicyChoice() {
        val home = logInFromStart()
        click(home, R.id.btAddI)
        shownDialog(home, "add").requireView().findViewById<View>(R.id.btHelper).performClick()

        val helper = opened(BdHelperActivity::class.java)
        // The WebView comes from mAgentWeb's webCreator, and its shadow records the last URL
        // loaded.
        val web = helper.mAgentWeb.webCreator.webView as WebView
        assertEquals(server.baseUrl() + "h5/create_bd_help_h5", shadowOf(web).lastLoadedUrl)
    }
}
