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

    /** The rows of [list] whose texts hold [text], each scrolled to in turn (a row may fill the screen), ending at the first. */
    protected fun rowsWith(list: androidx.recyclerview.widget.RecyclerView, text: String): List<View> {
        val row = { i: Int ->
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(i)?.itemView
        }
        val found = (0 until (list.adapter?.itemCount ?: 0)).filter { i -> row(i)?.let { r -> visibleTexts(r).any { text in it } } ?: false }
        return found.reversed().map { row(it)!! }.reversed()
    }

    /** Waits for the dialog shown under [tag] and clicks its view [id]. */
    protected fun clickInDialog(activity: androidx.fragment.app.FragmentActivity, tag: String, id: Int) {
        var dialog: androidx.fragment.app.Fragment? = null
        waitFor("the dialog $tag") { dialog = activity.supportFragmentManager.findFragmentByTag(tag); dialog?.view != null }
        dialog!!.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in and opens the home tab behind the button [tab]; waits for a row of its list holding [shown]. */
    protected fun openTab(tab: Int, shown: String): HomeActivity {
        val home = logInFromStart()
        click(home, tab)
        waitFor("$shown in the tab") { rowsWith(home.findViewById(R.id.list), shown).size == 1 }
        return home
    }

    /** Connects FileDownloader's download service when the app binds it, as Android does on a device. */
    protected fun bindDownloadService() {
        val app = RuntimeEnvironment.getApplication()
        val type = com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService::class.java
        val intent = Intent(app, type)
        val binder = Robolectric.buildService(type, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, android.content.ComponentName(app, type), binder)
    }

    /** Like [waitFor], with the main looper's clock running meanwhile, for what the app posts with a delay (as downloads report). */
    protected fun waitWhileTimePasses(what: String, done: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); done() }
}
