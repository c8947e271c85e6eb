/*
 * Drives the customer details page of 王芳 through the real login and customer list against the test
 * server, and checks it against the policies saved in setup. The checks cover the two premium
 * totals, the month breakdown, and the month picker closing when the page is recreated. They also
 * cover calling her, sharing her policy summary to WeChat, opening her policies, which clears
 * their new mark, and adding a policy. Each test reads back the server's store or the intent the
 * page started, so the page's figures are matched against the stored data.
 */
package com.galvalin.policy.pages.customer

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galvalin.policy.R
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBdQuery
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerDetailsActivityTest : CustomerScreensTest() {
    /** Opens 王芳, holder of her son's policy and insured by her own. */
    private fun openWangFang(withPolicies: Boolean = true) = openCustomer("王芳") {
        // She is insured by the 1200 policy and holds both policies, so the two figures a test
        // reads differ: 1200 as insured, 1200 + 800 = 2000 as holder.
        val mother = saveCustomer("王芳", sex = 2, phone = "13912345678")
        if (withPolicies) {
            // Holder and insured are the same customer here, so this policy counts in both of her
            // totals.
            savePolicy(mother, mother, 1200.0, "2023-03-15")
            savePolicy(mother, saveCustomer("王小明", birthday = "2012-09-01"), 800.0, "2023-07-01")
        }
    }

    /** A bound view the binding keeps without an id (mboundViewN). */
    private fun boundView(details: CustomerDetailsActivity, n: Int): View =
        details.binding!!.javaClass.getDeclaredField("mboundView$n").apply { isAccessible = true }.get(details.binding) as View

    @Test
    fun showsThePremiumsAsInsuredAndAsHolderByMonth() {
        // Setup saved her with 1200.00 as insured (her own policy) and 2000.00 as holder (1200 +
        // 800 for her son's).
        val details = openWangFang()
        assertEquals("1200.00", text(details, R.id.tvPrice1))
        assertEquals("2000.00", text(details, R.id.tvPrice2))

        click(details, R.id.sc1)
        val months = shownDialog(details, "month").requireView()
        assertEquals("1200.00", months.findViewById<TextView>(R.id.price3).text.toString())
        // The son's 800 falls in July, but she is not insured by it, so July shows the dash
        // placeholder rather than 800.00, while her own March policy fills price3.
        assertEquals("- - -", months.findViewById<TextView>(R.id.price7).text.toString())
        months.findViewById<View>(R.id.price3).performClick()
        val query = started(PolicyDetailsActivity::class.java).getParcelableExtra<InsuredBdQuery>("query")!!
        // Tapping March's figure opens the policy list for this customer as insured (type 1),
        // filtered to month "03".
        assertEquals(Triple(details.viewModel!!.insuredId, "03", 1), Triple(query.insuredId, query.monthStr, query.insuredType))
    }

    @Test
    fun theMonthPickerClosesWhenThePageIsRecreated() {
        // A controller is built by hand from the page's intent so that recreate() can be called on
        // it below.
        val page = Robolectric.buildActivity(CustomerDetailsActivity::class.java, openWangFang().intent).setup()
        waitFor("the premiums") { text(page.get(), R.id.tvPrice1) == "1200.00" }
        click(page.get(), R.id.sc1)
        shownDialog(page.get(), "month")
        // A 100 ms idle after recreating gives the new instance time to restore its fragments; the
        // "month" tag must then find nothing.
        page.recreate()
        idleFor(100)
        assertEquals(null, page.get().supportFragmentManager.findFragmentByTag("month"))
    }

    @Test
    fun callsTheCustomerAfterConfirming() {
        // No policies are needed, only the phone number saved with her.
        val call = callFrom(openWangFang(withPolicies = false), "13912345678")
        assertEquals(Intent.ACTION_CALL to "tel:13912345678", call.action to call.data.toString())
    }

    @Test
    fun sharesThePolicySummaryToWeChatOnceItIsInstalled() {
        val details = openWangFang()
        click(details, R.id.share)
        val share = shownDialog(details, "share").requireView()
        // Sharing registers a page on the server under "insured/" plus her id before any share
        // target is tapped.
        val page = server.store().book.shares["insured/${details.viewModel!!.insuredId}"]!!
        // One policy and ¥1200.00 count only the policy she is insured by, not the two she holds.
        assertEquals("王芳的保单" to "共1份保单，年交保费¥1200.00", page.title to page.content)

        share.findViewById<View>(R.id.b1).performClick()
        // With WeChat absent, tapping the first share target shows an error dialog instead of
        // sharing.
        assertTrue(visibleTexts(shownDialog(details, "err").requireView()).contains("您还未安装微信，请先安装微信后进行操作。"))

        weChatInstalled()
        // The 1000 ms idle lets the error dialog and the first share dialog go before the share
        // button is tapped again.
        idleFor(1000)
        click(details, R.id.share)
        shownDialog(details, "share").requireView().findViewById<View>(R.id.b1).performClick()
        sharedToWeChat(13)
    }

    @Test
    fun opensTheCustomersPoliciesClearingTheNewMarkAndAddsOne() {
        val details = openWangFang()
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.xin1).visibility)
        // The panel for her policies has no id in the binding, so it is reached through the
        // generated field mboundView8.
        boundView(details, 8).performClick()
        val query = started(PolicyDetailsActivity::class.java).getParcelableExtra<InsuredBdQuery>("query")!!
        assertEquals(details.viewModel!!.insuredId to 1, query.insuredId to query.insuredType)
        waitFor("the new mark to go") { details.findViewById<View>(R.id.xin1).visibility != View.VISIBLE }
        // Opening the policies makes the server clear isNewAdd on every policy she is insured by,
        // and the mark then hides.
        assertTrue(server.store().book.policies.values.filter { it.insuredId == query.insuredId }.all { it.isNewAdd == 0 })

        click(details, R.id.addPolicy)
        val add = started(AddPolicyActivity::class.java)
        // The add button passes type 2; with the default of 0 read for a missing extra, this
        // assertion also proves the extra was set.
        assertEquals(2, add.getIntExtra("type", 0))
    }
}
