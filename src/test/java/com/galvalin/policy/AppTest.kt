package com.galvalin.policy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.galvalin.policy.app.PolicyApplication
import com.galvalin.policy.dialog.RegistCodeDialog
import com.galvalin.policy.pages.bindphone.BindingPhoneActivity
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideActivity
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.perfectinformation.ui.ChooseCityActivity
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.launch.LaunchActivity
import com.galvalin.policy.pages.login.LoginActivity
import com.galvalin.policy.pages.loginforcheck.LoginForCheckActivity
import com.galvalin.policy.server.PolicyServer
import com.tencent.mmkv.MMKV
import com.tuo.customview.VerificationCodeView
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    /** On the phone page: the phone, the agreement where asked, the captcha the server drew, then the SMS code it sent. */
    protected fun enterPhoneAndCodes(bind: BindingPhoneActivity, phone: String) {
        type(bind, R.id.tvPhone, phone)
        if (bind.findViewById<View>(R.id.dealLine).visibility == View.VISIBLE) click(bind, R.id.agreedDealText)
        // the button under the phone field
        bind.binding.tvPhone.run { (parent as ViewGroup).getChildAt((parent as ViewGroup).indexOfChild(this) + 1) }.performClick()
        bind.supportFragmentManager.executePendingTransactions()
        val dialog = bind.supportFragmentManager.findFragmentByTag("code") as RegistCodeDialog
        waitFor("the captcha") { dialog.checkBean.checkCodeId.isNotEmpty() }
        dialog.requireView().findViewById<EditText>(R.id.etCode).setText(server.store().captchaText(dialog.checkBean.checkCodeId))
        dialog.requireView().findViewById<View>(R.id.popOk).performClick()
        waitFor("the SMS") { server.store().smsCode(phone) != null }
        val codes = bind.findViewById<VerificationCodeView>(R.id.icv)
        (0 until codes.childCount).map { codes.getChildAt(it) }.filterIsInstance<EditText>().first().setText(server.store().smsCode(phone))
    }

    /** On [activity], the insurer the user picks, and the city they find by name in the city picker. */
    protected fun pickCompanyAndCity(activity: Activity, companyButton: Int, cityButton: Int, company: InsuranceCompanyVOS, city: String) {
        click(activity, companyButton)
        shadowOf(activity).receiveResult(started(ChooseCompanySideActivity::class.java), 300, Intent().putExtra("company", company))
        click(activity, cityButton)
        val request = started(ChooseCityActivity::class.java)
        val picker = Robolectric.buildActivity(ChooseCityActivity::class.java, request).setup().get()
        type(picker, R.id.searchEt, city)
        waitFor("$city in the list") { picker.list.singleOrNull()?.displayName == city }
        // the row the user taps (Robolectric lays out no rows of the list)
        shadowOf(activity).receiveResult(request, 400, Intent().putExtra("city", picker.list.single()))
    }
}
