package com.galvalin.policy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.blankj.utilcode.util.AppUtils
import com.galvalin.policy.app.PolicyApplication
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

    /** The dialog [activity] (or one of its fragments) shows under [tag], once its view is there. */
    protected fun shownDialog(activity: FragmentActivity, tag: String): DialogFragment {
        val find = {
            (listOf(activity.supportFragmentManager) + activity.supportFragmentManager.fragments.map { it.childFragmentManager })
                .firstNotNullOfOrNull { it.findFragmentByTag(tag) as? DialogFragment }
        }
        waitFor("dialog $tag") { find()?.view != null }
        return find()!!
    }

    /** Clicks the view showing [text] under [root], or the nearest enclosing view that takes clicks. */
    protected fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(root)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        if (view == null) fail("nothing shows \"$text\" under $root")
        view!!.performClick()
        idleFor(400)
    }

    /** Lets the main looper's clock run [millis] on, for delayed posts, animations and layout. */
    protected fun idleFor(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    /** Taps [button] on [activity] and picks this date in the date picker it shows (tag "tp"). */
    protected fun pickDate(activity: FragmentActivity, button: Int, year: Int, month: Int, day: Int) {
        click(activity, button)
        val picker = shownDialog(activity, "tp").requireView()
        picker.findViewById<NumberPickerView>(R.id.yearPicker).value = year
        picker.findViewById<NumberPickerView>(R.id.monthPicker).value = month
        picker.findViewById<NumberPickerView>(R.id.dayPicker).value = day
        picker.findViewById<View>(R.id.popOk).performClick()
        idleFor(100)
    }
}
