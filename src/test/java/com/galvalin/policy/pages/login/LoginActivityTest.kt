/*
 * Tests the login page's paths against the inherited test server. These are WeChat login for a
 * known user, WeChat login for a new user who fills in company and city, the agreement check that
 * blocks WeChat, phone login through the binding page, and opening the user agreement. Each test
 * reaches the login page through a real launch. The outcome is read back from the server through
 * the token the app stored in MMKV, not from the screen.
 */
package com.galvalin.policy.pages.login

import android.webkit.WebView
import android.widget.LinearLayout
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.bindphone.BindingPhoneActivity
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.launch.LaunchActivity
import com.galvalin.policy.pages.perfectinformation.ui.PerfectInformationActivity
import com.galvalin.policy.pages.webpage.ui.WebPageActivity
import com.galvalin.policy.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AppTest() {
    private fun loginPage(): LoginActivity {
        // showDh false skips the intro, so the launch lands on the login page.
        MMKV.defaultMMKV().encode("showDh", false)
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        return opened(LoginActivity::class.java)
    }

    /** The texts of the dialog the screen shows last under [tag]. */
    /** WeChat is on the phone; once the user agrees there, it hands the app an auth code the server issued. */
    private fun weChatAuthorizes(login: LoginActivity, unionId: String) {
        weChatInstalled()
        click(login, R.id.loginByWx)
        // The response carries a code the server issued for unionId, so exchanging it logs in
        // whichever user holds that union id. errCode ERR_OK makes the answer count as the user
        // having agreed in WeChat.
        weChatAnswers(SendAuth.Resp().apply { code = server.store().issueWxCode(unionId); errCode = BaseResp.ErrCode.ERR_OK }, WXEntryActivity::class.java)
    }

    /** The user the app now holds a token of, as the server knows them. */
    private fun loggedIn() = server.store().userByToken(MMKV.defaultMMKV().decodeString("token"))

    @Test
    fun logsInWithWeChatAndReachesHome() {
        val login = loginPage()
        // User 10001 gets the union id first. The WeChat code below then maps to this existing
        // user, and the check expects that user's name.
        server.store().users["10001"]!!.wxUnionidId = "wx-union-1"
        // This click accepts the agreement; weChatLoginNeedsTheAgreementFirst shows that WeChat
        // login is refused without it.
        click(login, R.id.dealLine)
        weChatAuthorizes(login, "wx-union-1")

        started(HomeActivity::class.java)
        assertEquals("审核员", loggedIn()?.name)
    }

    @Test
    fun weChatLoginNeedsTheAgreementFirst() {
        val login = loginPage()
        click(login, R.id.loginByWx)
        assertEquals(listOf("请先同意法律说明和隐私政策。", "确定"), visibleTexts(shownDialog(login, "err").requireView()))
    }

    @Test
    fun newWeChatUserRegistersWithCompanyAndCityAndStaysLoggedIn() {
        val login = loginPage()
        click(login, R.id.dealLine)
        // No user holds this union id, so the app continues to the information page instead of
        // going home.
        weChatAuthorizes(login, "wx-union-new")
        val info = opened(PerfectInformationActivity::class.java)

        // The company and city picked here are what the server must store. The city id asserted
        // below is the one expected for 杭州.
        pickCompanyAndCity(info, R.id.chooseCompany, R.id.chooseCity, InsuranceCompanyVOS(id = "2", name = "中国平安"), "杭州")
        click(info, R.id.saveButton)

        started(HomeActivity::class.java)
        val user = loggedIn()!!
        assertEquals(listOf("wx-union-new", "中国平安", "330100"), listOf(user.wxUnionidId, user.companyName, user.cityId))

        // the next start of the app goes to home, not to the login page
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // peekNextStartedActivity leaves the intent in place, so the wait does not consume it and
        // the next line can still take it with nextStartedActivity.
        waitFor("the next screen") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test
    fun logsInWithPhoneCaptchaAndSmsCode() {
        val login = loginPage()
        click(login, R.id.zlLogin)
        val bind = opened(BindingPhoneActivity::class.java)
        // enterPhoneAndCodes fills in the phone and the codes on the binding page. Afterwards the
        // stored token must belong to a user with this phone.
        enterPhoneAndCodes(bind, "13912345678")

        started(HomeActivity::class.java)
        assertEquals("13912345678", loggedIn()?.phone)
    }

    @Test
    fun opensTheUserAgreementFromLogin() {
        val login = loginPage()
        click(login, R.id.agreedDealText)
        val page = opened(WebPageActivity::class.java)
        // The title must come from the server's xieyi page entry, and the web view must load the
        // server's own h5/xieyi address.
        assertEquals(server.store().sys.h5Pages["xieyi"]!!.name, text(page, R.id.pageTitle))
        // The WebView is expected as the first child of webParent, and its shadow records the
        // loaded address.
        val web = page.findViewById<LinearLayout>(R.id.webParent).getChildAt(0) as WebView
        assertEquals(server.baseUrl() + "h5/xieyi", shadowOf(web).lastLoadedUrl)
    }
}
