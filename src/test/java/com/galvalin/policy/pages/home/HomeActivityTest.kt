/*
 * Checks the home screen after login against the fake server's store. Covered are the dashboard
 * counts, bottom tabs, the renewal ticker, banners, the popup ad and the ad video reward with its
 * WeChat share, the scanner's OCR settings, the saved user, and the first-use guide. Setup in
 * logInFromStart's block runs before home opens, so data is on the server when home first loads.
 * Several tests first close the banner guide and advance the main looper one second, because the
 * ad check only runs after that. user() re-reads the logged-in user from the store, so assertions
 * see server-side effects such as rebates and coupons.
 */
package com.galvalin.policy.pages.home

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.customview.SkVideoPlayer2
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import com.galvalin.policy.pages.home.homefragment.HomeFragment
import com.galvalin.policy.pages.home.minefragment.MineFragment
import com.galvalin.policy.pages.home.strategyfragment.StrategyFragment
import com.galvalin.policy.pages.home.termsfragment.TermsFragment
import com.galvalin.policy.pages.incomeinfo.mvp.ui.IncomeActivity
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import com.galvalin.policy.pages.vip.VipActivity
import com.galvalin.policy.scan.state.ScanPathHolder
import com.galvalin.policy.server.User
import com.tencent.mmkv.MMKV
import com.youth.banner.Banner
import com.galvalin.policy.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.galvalin.policy.AppTest
import com.galvalin.policy.OcrLibrary
import com.galvalin.policy.R
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.customer.saveCustomer
import com.galvalin.policy.pages.customer.savePolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : AppTest() {
    @Test
    fun dashboardCountsTheCustomersTheAgentSaved() {
        val home = logInFromStart {
            // blockingFirst waits for the save, so the customer exists before home asks for its
            // counts.
            PolicyApiClient.apiService.saveInsured2(CustomerRsp(name = "王芳", sex = 2, birthday = "1985-06-01")).blockingFirst()
        }

        val customers = { home.findViewById<TextView>(R.id.tvCard1Count).text.toString() }
        waitFor("the customer count") { customers() == "1" }
        // The saved customer shows only in the first card; the second count stays 0.
        assertEquals("0", home.findViewById<TextView>(R.id.tvCard1Count2).text.toString())
    }

    /** WeChat tells the app the share was sent, as it does once the user sends it there. */
    private fun weChatSent() =
        weChatAnswers(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK }, WXEntryActivity::class.java)

    /**
     * Finds the store's user by the token the app kept in MMKV, so this only works after login.
     */
    private fun user(): User = server.store().userByToken(MMKV.defaultMMKV().decodeString("token"))

    /** Closes the first visit's banner guide, after which home runs its own guide, then (a second later) its ad check. */
    private fun closeBannerGuide(home: HomeActivity) {
        waitFor("the banner guide") { home.findViewById<View>(R.id.v6).visibility == View.VISIBLE }
        click(home, R.id.v6)
        // idleFor moves the main looper's clock on by a second, so tasks posted with that delay
        // run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun switchesTheBottomTabs() {
        val home = logInFromStart()
        // Reads the class of the fragment shown in the container, so the test can wait on it after
        // each tab click.
        val shown = { home.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass }

        click(home, R.id.btStrategy)
        waitFor("the strategy tab") { shown() == StrategyFragment::class.java }
        // While the strategy tab is shown, label t2 takes the highlight colour.
        assertEquals(Color.parseColor("#0B81F0"), home.findViewById<TextView>(R.id.t2).currentTextColor)
        click(home, R.id.btTerms)
        waitFor("the terms tab") { shown() == TermsFragment::class.java }
        click(home, R.id.btMine)
        waitFor("the mine tab") { shown() == MineFragment::class.java }
        click(home, R.id.btHome)
        waitFor("the home tab") { shown() == HomeFragment::class.java }
        // After going back to the home tab, label t4 is plain black again.
        assertEquals(Color.BLACK, home.findViewById<TextView>(R.id.t4).currentTextColor)
    }

    @Test
    fun opensThePolicyOfTheLatestReminder() {
        // Due is tomorrow. The policy starts one year before that date, so its renewal payment
        // falls due tomorrow and becomes the latest reminder.
        val due = LocalDate.now().plusDays(1)
        val home = logInFromStart {
            // The birthday is 40 years before a date six months after due.
            val zhang = saveCustomer("张伟", birthday = due.plusMonths(6).minusYears(40).toString())
            savePolicy(zhang, zhang, 3000.0, due.minusYears(1).toString())
        }
        waitFor("the reminder ticker") { text(home, R.id.ntcontent) == "安心医疗续期保费将于${due}交费" }

        val ticker = home.findViewById<View>(R.id.ntcontent)
        val row = ticker.parent as ViewGroup
        // The view two places after the ticker in the same row is what opens the policy.
        row.getChildAt(row.indexOfChild(ticker) + 2).performClick()
        val policy = started(PolicyDetailsActivity::class.java)
        assertEquals(server.store().book.policiesOf(user()).single().id, policy.getStringExtra("id"))
        // The policy screen is opened with type 3.
        assertEquals(3, policy.getIntExtra("type", 0))
    }

    @Test
    fun opensAHomeBannerPage() {
        val home = logInFromStart()
        val banner = home.findViewById<Banner<*, *>>(R.id.banner)
        // All three banners must be loaded before one is clicked.
        waitFor("the banners") { banner.visibility == View.VISIBLE && banner.realCount == 3 }

        val pager = banner.viewPager2
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        val page = started(PortraitWebActivity::class.java)
        assertEquals(server.baseUrl() + "banner/1", page.getStringExtra("url"))
        assertEquals("家庭保单整理，一键生成", page.getStringExtra("title"))
    }

    @Test
    fun showsThePopupAdWhenThereIsNoAdVideoAndOpensVip() {
        // With no ad videos on the server, home shows the popup ad in place of the video panel.
        val home = logInFromStart { server.store().adverts.videos.clear() }
        closeBannerGuide(home)

        waitFor("the popup ad") { home.findViewById<View>(R.id.adview).visibility == View.VISIBLE }
        click(home, R.id.adimg)
        started(VipActivity::class.java)
        assertEquals(View.GONE, home.findViewById<View>(R.id.adview).visibility)
    }

    @Test
    fun watchingTheAdVideoToTheEndAndSharingItEarnTheRewards() {
        val home = logInFromStart()
        closeBannerGuide(home)

        waitFor("the ad video panel") { home.findViewById<View>(R.id.spview).visibility == View.VISIBLE }
        assertEquals("看完视频可领0.88元现金奖励，每人限领1次", text(home, R.id.spInfo))
        // Calling onAutoCompletion stands for the video playing to its end.
        home.findViewById<SkVideoPlayer2>(R.id.detailPlayer).onAutoCompletion()
        waitFor("the reward") { home.findViewById<View>(R.id.jlview).visibility == View.VISIBLE }
        assertEquals("0.88元", text(home, R.id.jl1price))
        // The 0.88 reward must also be credited on the server user's rebatePrice.
        assertEquals(0.88, user().rebatePrice, 0.001)
        weChatInstalled()
        // jlbt1 opens the share choice and b1h sends it to WeChat. weChatSent then delivers
        // ERR_OK, which brings the coupon reward.
        click(home, R.id.jlbt1)
        click(home, R.id.b1h)
        sharedToWeChat()
        weChatSent()
        waitFor("the share reward") { home.findViewById<View>(R.id.jl2).visibility == View.VISIBLE }
        assertEquals("会员优惠券", text(home, R.id.jl2price))
        assertEquals(1, user().validCouponCount)
        click(home, R.id.huodejiangli)
        started(IncomeActivity::class.java)
    }

    @Test
    fun theScannerAppliesTheServersOcrParameters() {
        val home = logInFromStart()
        // The server's OCR parameters must be cached before the scanner opens, or they could not
        // be applied.
        waitFor("the OCR parameters") { ScanPathHolder.cachedValue.isNotEmpty() }
        openScanner(home)

        // Each parameter becomes name to paramVal as a Double, and the library's settings must
        // equal that map.
        assertEquals(server.store().adverts.ocrParams.associate { it.paramName to it.paramVal.toDouble() }, OcrLibrary.settings)
    }

    @Test
    fun keepsTheUserForPushAndAnalytics() {
        val home = logInFromStart()
        // The analytics user id is set asynchronously after login, hence the wait.
        waitFor("the user") { MsTDO.instance.userId == user().id }
        assertEquals(user().token, MMKV.defaultMMKV().decodeString("token"))
        assertEquals(user().name, GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("user"), UserBean::class.java).name)
        assertEquals(View.GONE, home.findViewById<View>(R.id.loadingView).visibility)
    }

    @Test
    fun theFirstUseGuideAddsTheFirstPolicy() {
        // showGd is set before home starts, so the first-use guide is due.
        val home = logInFromStart { MMKV.defaultMMKV().encode("showGd", true) }
        closeBannerGuide(home)

        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.gdview).visibility)
        click(home, R.id.btYdAdd)
        // The guide's add button opens AddPolicyActivity with type 2.
        assertEquals(2, started(AddPolicyActivity::class.java).getIntExtra("type", 0))
        // The default is true, so false means the app stored false and the guide is not due again.
        assertFalse(MMKV.defaultMMKV().decodeBool("showGd", true))
    }
}
