/*
 * Opens the portrait web page the way a home banner does and drives its JavaScript bridge
 * directly. The bridge sets the title, answers the user-info request only for the server's own
 * page, and shares the page with a password. The bridge object is taken from the WebView's shadow
 * under the name android and called as a page script would call it. The main looper is idled after
 * any call whose answer reaches the page as evaluated JavaScript.
 */
package com.galvalin.policy.pages.newweb

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.js.bean.AndroidInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PortraitWebActivityTest : AppTest() {
    @Test
    fun n1PageUsesTheBridgeForTitleUserAndAPasswordShare() {
        val home = logInFromStart()
        val url = server.baseUrl() + "h5/zsyd"
        // what a home banner of type 1 opens
        val page = Robolectric.buildActivity(PortraitWebActivity::class.java, Intent(home, PortraitWebActivity::class.java)
            .putExtra("url", url).putExtra("title", "知识引导").putExtra("isShowNavigation", true).putExtra("share", 1)).setup().get()
        val web = page.findViewById<LinearLayout>(R.id.webParent).getChildAt(0) as WebView
        // The shadow WebView loads nothing; lastLoadedUrl only records the address passed to
        // loadUrl.
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // the page's script calls the bridge
        val bridge = shadowOf(web).getJavascriptInterface("android") as AndroidInterface
        bridge.set_navigation_title("""{"title":"我的指引"}""")
        assertEquals("我的指引", text(page, R.id.pageTitle))
        // a page of another site gets no answer, the server's own page gets the user
        web.loadUrl("https://elsewhere.example/page")
        bridge.get_user_info()
        shadowOf(Looper.getMainLooper()).idle()
        // lastEvaluatedJavascript is still null, so no answer was sent to the foreign page.
        assertEquals(null, shadowOf(web).lastEvaluatedJavascript)
        web.loadUrl(url)
        bridge.get_user_info()
        shadowOf(Looper.getMainLooper()).idle()
        // Once the server's URL is loaded again, the answer must carry the logged-in user's name.
        assertEquals(true, shadowOf(web).lastEvaluatedJavascript?.contains("审核员"))
        // isCrypto 1 selects the password share. fullUrl carries the page's url and title as query
        // parameters.
        bridge.native_share("""{"isCrypto":1,"fullUrl":"${server.baseUrl()}api/webShare?url=$url&title=知识引导"}""")

        // Executing pending transactions makes the dialog that the bridge added findable under the
        // share tag straight away.
        page.supportFragmentManager.executePendingTransactions()
        val share = (page.supportFragmentManager.findFragmentByTag("share") as DialogFragment).requireView()
        share.findViewById<View>(R.id.c2).performClick()
        share.findViewById<EditText>(R.id.icv).setText("2468")
        share.findViewById<View>(R.id.b1).performClick()
        waitFor("the password link") { server.store().shares.links.isNotEmpty() }
        // After these clicks and the typed 2468, the server's first share link must hold the page
        // url and that password.
        assertEquals(listOf(url, "2468"), server.store().shares.links[0].let { listOf(it.url, it.pwd) })
    }
}
