package com.galvalin.policy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.AppUtils
import com.galvalin.policy.app.PolicyApplication
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.customer.CustomerDetailsActivity
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS
import com.galvalin.policy.pages.addnewpolicy.bean.TbPerson
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.launch.LaunchActivity
import com.galvalin.policy.pages.login.LoginActivity
import com.galvalin.policy.pages.loginforcheck.LoginForCheckActivity
import com.galvalin.policy.server.PolicyServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs the app under Robolectric against the stand-in server, going through its screens as a user does. */
abstract class AppTest {
    protected lateinit var server: PolicyServer

    @Before
    fun startServer() {
        server = PolicyServer.start(0)
        PolicyApplication.initClients(server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until [done] holds; fails after 20 s. */
    protected fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Waits until the app starts a screen of [type], skipping other starts, and returns its intent. */
    protected fun <T : Activity> started(type: Class<T>): Intent {
        var intent: Intent? = null
        waitFor("${type.simpleName} to open") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == type.name
        }
        return intent!!
    }

    /** Waits until the app starts a screen of [type] and sets that screen up. */
    protected fun <T : Activity> opened(type: Class<T>): T =
        Robolectric.buildActivity(type, started(type)).setup().get()

    protected fun click(activity: Activity, id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    protected fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** The texts a user sees under [view], in layout order. */
    protected fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * From the launcher to home: the server names this build as the one under store review, so the
     * login page offers the reviewer's account, which the server printed at its start. [beforeHome]
     * runs once the agent is logged in, before the home screen loads.
     */
    protected fun logInFromStart(beforeHome: () -> Unit = {}): HomeActivity {
        MMKV.defaultMMKV().encode("showDh", false)
        MMKV.defaultMMKV().encode("showGd", false)
        server.store().reviewVersion = AppUtils.getAppVersionName()
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val login = opened(LoginActivity::class.java)
        click(login, R.id.shLogin)
        val check = opened(LoginForCheckActivity::class.java)
        type(check, R.id.etPhone, server.store().reviewerName())
        type(check, R.id.etPass, server.store().reviewerPassword())
        click(check, R.id.dealLine)
        click(check, R.id.btLogin)
        val home = started(HomeActivity::class.java)
        beforeHome()
        return Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
    }

    /** Once a policy is saved: '查看客户保单' in the choice the screen offers, and the customer page it starts. */
    protected fun viewSavedCustomer(): Intent {
        waitFor("the choice after saving") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt0).performClick()
        return started(CustomerDetailsActivity::class.java)
    }

    /** On the customer page [customer] starts, the policy panel just before the 'new' badge [badge]; the policies it opens. */
    protected fun openPoliciesOfCustomer(customer: Intent, badge: Int, loaded: (CustomerRsp) -> Boolean): PolicyDetailsActivity {
        val page = Robolectric.buildActivity(CustomerDetailsActivity::class.java, customer).setup().get()
        waitFor("the customer's counts") { runCatching { loaded(page.viewModel!!.cus) }.getOrDefault(false) }
        val mark = page.findViewById<View>(badge)
        (mark.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(mark) - 2) }.performClick()
        return opened(PolicyDetailsActivity::class.java)
    }

    /** Shares through the policies page's share button and WeChat, and returns what the page then says. */
    protected fun shareToWeChat(details: PolicyDetailsActivity): String {
        click(details, R.id.share)
        waitFor("the share choice") { details.supportFragmentManager.findFragmentByTag("share") != null }
        dialogView(details.supportFragmentManager, "share").findViewById<View>(R.id.b1).performClick()
        return dialogView(details.supportFragmentManager, "err").findViewById<TextView>(R.id.popContent).text.toString()
    }
}

/** Saves a policy through the app's own API: [holder] holds it and is insured, with one product of [premium] a year. */
fun savePolicy(holder: String, product: String, premium: Double, productId: String = ""): BdInfoVOSX =
    PolicyApiClient.apiService.editBd(BdInfoDTO(
        tbInsuredDTO = TbPerson(name = holder, birthday = "1980-01-01"), companyId = "2", companyName = "中国平安", tbTime = "2020-03-15",
        bdProductDTOS = arrayListOf(BdProductDTOS(name = product, productDictionaryId = productId, insuredAmount = "500000", standardPrice = premium))
    )).blockingFirst().data!!

/** The view of the dialog shown under [tag] (screens show theirs in their own fragment manager). */
fun dialogView(fragments: FragmentManager, tag: String): View {
    shadowOf(Looper.getMainLooper()).idle()
    return (fragments.findFragmentByTag(tag) as DialogFragment).requireView()
}
