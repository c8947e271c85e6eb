/*
 * Checks the mind-map page reached from a VIP family's page. The WebView is pointed at the
 * server's mindmap report for the family and member. Sharing writes a PDF into the app's shareData
 * folder and hands it to WeChat. Picking another member asks the page's script to render that
 * member. Scripts do not run under Robolectric, so pages are fetched from the server to check what
 * they would show.
 */
package com.galvalin.policy.pages.xmind

import android.Manifest
import android.view.View
import com.galvalin.policy.R
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.customerinfo.bean.CusInfo
import com.galvalin.policy.pages.familydetails.FamilyAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class XMindActivityTest : FamilyAppTest() {
    @Test
    fun showsTheMembersMindMapAndSharesItAndItsPdf() {
        val app = RuntimeEnvironment.getApplication()
        // Storage permissions and the download service are set up before the page opens, ahead of
        // the PDF export below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        bindDownloadService()
        val family = familyFromStart(vip = true)

        weChatInstalled()
        click(family, R.id.btXming)
        val map = opened(XMindActivity::class.java)

        assertTrue("王芳" in shownTexts(map.findViewById<View>(R.id.persons)))
        val url = shadowOf(map.mAgentWeb.webCreator.webView).lastLoadedUrl
        assertEquals(server.baseUrl() + "report/mindmap?v=1&familyId=$familyId&memberId=$memberId", url)
        assertTrue(page(url).contains("<h4>王芳</h4>"))
        click(map, R.id.share)
        shownDialog(map, "type").requireView().findViewById<View>(R.id.addnew).performClick()
        val folder = File(map.getExternalFilesDir(null), "shareData")
        // Re-reads the folder on each call. It gives the one PDF there, or null while none exists
        // or more than one does.
        val pdf = { folder.listFiles()?.singleOrNull { it.name.endsWith(".pdf") } }
        waitFor("the PDF") { pdf() != null }
        // A PDF file begins with the "%PDF" header.
        assertTrue(pdf()!!.readText().startsWith("%PDF"))
        sharedToWeChat()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        click(map, R.id.share)
        shownDialog(map, "type").requireView().findViewById<View>(R.id.addold).performClick()
        shownDialog(map, "share").requireView().findViewById<View>(R.id.b1).performClick()
        sharedToWeChat(15)
    }

    @Test
    fun choosingAnotherMemberShowsTheirMap() {
        val family = familyFromStart(vip = true) {
            PolicyApiClient.apiService.updateMember(arrayOf(CusInfo(name = "王小明", birthday = "2012-09-01", familyId = familyId))).blockingFirst()
        }
        click(family, R.id.btXming)
        val map = opened(XMindActivity::class.java)
        waitFor("the members") { rowsWith(map.findViewById(R.id.persons), "王小明").isNotEmpty() }
        rowsWith(map.findViewById(R.id.persons), "王小明").single().performClick()

        // The member's id is taken from the view model's adapter data, the same id the page passes
        // to render.
        val son = map.viewModel!!.adapter.data.single { it.name == "王小明" }
        val web = shadowOf(map.mAgentWeb.webCreator.webView)
        assertEquals("render('$familyId','${son.id}')", web.lastEvaluatedJavascript)
        // a WebView under Robolectric runs no script: the page's render opens the member's map, as read here
        assertTrue(page(web.lastLoadedUrl).contains("function render(familyId, memberId) { location.href = '${server.baseUrl()}report/mindmap?v=1&familyId=' + encodeURIComponent(familyId) + '&memberId=' + encodeURIComponent(memberId); }"))
        // Loading the son's map directly stands in for the navigation the script would do. It must
        // name him and not 王芳.
        val shown = page(server.baseUrl() + "report/mindmap?v=1&familyId=$familyId&memberId=${son.id}")
        assertTrue(shown.contains("<h4>王小明</h4>") && !shown.contains("<h4>王芳</h4>"))
    }
}
