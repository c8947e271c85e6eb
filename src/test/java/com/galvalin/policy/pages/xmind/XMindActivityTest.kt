package com.galvalin.policy.pages.xmind

import android.view.View
import com.galvalin.policy.R
import com.galvalin.policy.pages.familydetails.FamilyAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class XMindActivityTest : FamilyAppTest() {
    @Test
    fun g10ShowsTheMembersMindMap() {
        val family = familyFromStart(vip = true)

        click(family, R.id.btXming)
        val map = opened(XMindActivity::class.java)

        assertTrue("王芳" in shown(map.findViewById<View>(R.id.persons)))
        val url = shadowOf(map.mAgentWeb.webCreator.webView).lastLoadedUrl
        assertEquals(server.baseUrl() + "report/mindmap?v=1&familyId=$familyId&memberId=$memberId", url)
        assertTrue(page(url).contains("<h4>王芳</h4>"))
    }
}
