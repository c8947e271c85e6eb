/*
 * Opens the VIP page from 我的 after monthly-plan coupons are put into the test server's store
 * during login. It then checks the footer prices, the payment flow through PayActivity and the
 * customer-service call. Payments are answered by handing a PayResp to WXPayEntryActivity and then
 * idling the main looper. Footer views are read through the view model's footerView.
 */
package com.galvalin.policy.pages.vip

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.coupons.CouponsActivity
import com.galvalin.policy.pages.pay.ui.PayActivity
import com.galvalin.policy.server.VipData
import com.galvalin.policy.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipActivityTest : AppTest() {
    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000). Coupons run from a day before now to a day
     * after, so they are current whenever the test runs.
     */
    private val day = 86_400_000L

    /** Gives the agent coupons of the monthly plan (name to yuan off), logs in and opens the VIP page from 我的. */
    private fun openVip(vararg coupons: Pair<String, Int>): VipActivity {
        val home = logInFromStart {
            val now = System.currentTimeMillis()
            // Coupons belong to the first stored user and get distinct ids c0, c1 and so on from
            // their position.
            val me = server.store().users.values.first()
            coupons.forEachIndexed { i, (name, price) ->
                server.store().vip.coupons.add(VipData.Coupon("c$i", me.id, name, price, 1, now - day, now + day))
            }
        }
        click(home, R.id.btMine)
        click(home, R.id.btVip)
        return opened(VipActivity::class.java)
    }

    /** WeChat answers the pay request with [errCode], at the app's pay entry. */
    private fun payAnswered(errCode: Int) {
        weChatAnswers(PayResp().apply { this.errCode = errCode }, WXPayEntryActivity::class.java)
        // Idling runs what was posted to the main thread, so the pay page's state can be asserted
        // right afterwards.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun footer(vip: VipActivity, id: Int) = vip.viewModel.footerView.findViewById<TextView>(id)

    @Test
    fun vipPageOffersThePlansWithTheBestCouponOff() {
        val vip = openVip("月卡立减5元" to 5, "月卡立减10元" to 10)
        // The monthly plan costs ¥38.00 without a coupon (see the next test). The 10-yuan coupon
        // is picked over the 5-yuan one, so 38 − 10 gives ¥28.00.
        waitFor("the plans") { footer(vip, R.id.pay).text == "¥28.00" }
        assertEquals("月卡立减10元", footer(vip, R.id.select_coupon_tv).text.toString())
        assertEquals("-10.0", footer(vip, R.id.price_tv).text.toString())
        val texts = shownTexts(vip.findViewById(R.id.list))
        assertTrue(texts.containsAll(listOf("月度会员", "年度会员")))
    }

    @Test
    fun vipComesOnlyWithAPaidOrder() {
        val vip = openVip()
        waitFor("the plans") { footer(vip, R.id.pay).text == "¥38.00" }
        footer(vip, R.id.pay).performClick()
        val pay = opened(PayActivity::class.java)
        waitFor("the pay confirmation") { pay.findViewById<View>(R.id.loadingView).visibility == View.GONE }
        val orders = server.store().vip.orders

        click(pay, R.id.al)
        click(pay, R.id.saveButton)
        // The Alipay attempt creates orders[0]. It stays unpaid, the pay page sets no result (0 is
        // RESULT_CANCELED), and the user gains no VIP days.
        waitFor("the Alipay order") { orders.size == 1 }
        waitFor("Alipay's answer") { pay.findViewById<View>(R.id.loadingView).visibility == View.GONE }
        assertFalse(orders.single().paid)
        assertEquals(0, shadowOf(pay).resultCode)
        assertEquals(0, server.store().users.values.first().vipEndDays)

        weChatInstalled()
        click(pay, R.id.wx)
        click(pay, R.id.saveButton)
        sharedToWeChat()
        assertEquals(View.VISIBLE, pay.findViewById<View>(R.id.loadingView).visibility)
        // A cancelled answer must hide the loading view again and leave orders[1] unpaid.
        payAnswered(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals(View.GONE, pay.findViewById<View>(R.id.loadingView).visibility)
        assertFalse(orders[1].paid)
        assertEquals(0, shadowOf(pay).resultCode)

        click(pay, R.id.saveButton)
        sharedToWeChat()
        // The third order is marked paid on the server before WeChat reports success, so the user
        // data read after ERR_OK shows a membership.
        server.store().vip.markPaid(orders[2], server.store().users.values.first())
        payAnswered(BaseResp.ErrCode.ERR_OK)
        waitFor("the refreshed user") { shadowOf(pay).resultCode == 300 }
        // The VIP page is expected to open again only after two seconds of main-looper time have
        // passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val renewed = opened(VipActivity::class.java)
        waitFor("the member's header") { renewed.findViewById<TextView>(R.id.days_tv)?.text?.toString() == "30" }
    }

    @Test
    fun callsCustomerServiceFromTheRefundNote() {
        val vip = openVip()
        vip.viewModel.footerView.findViewById<View>(R.id.information_6).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val info = vip.supportFragmentManager.findFragmentByTag("info") as com.galvalin.policy.dialog.VipInfoDialog
        info.requireView().findViewById<View>(R.id.kf).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The call permission is granted once the prompt is up and before it is confirmed, so
        // confirming leads to a tel: intent.
        shadowOf(vip.application).grantPermissions(android.Manifest.permission.CALL_PHONE)
        val call = vip.supportFragmentManager.findFragmentByTag("call") as com.galvalin.policy.dialog.PromptDialog3
        call.requireView().findViewById<View>(R.id.popOk).performClick()
        waitFor("the call") { shadowOf(vip).nextStartedActivity?.data?.toString() == "tel:4008001234" }
    }

    @Test
    fun pickingAnotherCouponChangesThePrice() {
        val vip = openVip("月卡立减5元" to 5, "月卡立减10元" to 10)
        waitFor("the plans") { footer(vip, R.id.pay).text == "¥28.00" }
        vip.viewModel.footerView.findViewById<View>(R.id.purchase_bg).performClick()
        val asked = started(CouponsActivity::class.java)
        // Robolectric records started activities without creating them. So the coupon page is
        // built from the recorded intent, and its result is handed back by hand.
        val coupons = Robolectric.buildActivity(CouponsActivity::class.java, asked).setup().get()
        val list = coupons.findViewById<RecyclerView>(R.id.list)
        waitFor("the coupons") { shownTexts(list).contains("月卡立减5元") }
        (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).contains("月卡立减5元") }.performClick()
        shadowOf(vip).receiveResult(asked, Activity.RESULT_OK, shadowOf(coupons).resultIntent)
        // Choosing the 5-yuan coupon instead gives 38 − 5 = ¥33.00.
        assertEquals("¥33.00", footer(vip, R.id.pay).text.toString())
    }
}
