package com.galvalin.policy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.AppUtils
import com.galvalin.policy.app.PolicyApplication
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.launch.LaunchActivity
import com.galvalin.policy.pages.login.LoginActivity
import com.galvalin.policy.pages.loginforcheck.LoginForCheckActivity
import com.galvalin.policy.pages.scan.mvp.ui.GalleryBackDealActivity
import com.galvalin.policy.pages.scan.mvp.ui.RealtimeScanningActivity
import com.galvalin.policy.server.PolicyServer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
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

    /** The texts under [view] once a frame has passed, so that lists have laid out the rows they were handed. */
    protected fun shownTexts(view: View): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        return visibleTexts(view)
    }

    /** The device has WeChat: a "com.tencent.mm" package signed with the certificate the WeChat SDK checks for. */
    protected fun weChatInstalled() {
        val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(android.content.pm.Signature(cert))
        })
    }

    /** From home's add button through 一键识别 and the scanner's gallery button to [photo] picked from the gallery. */
    protected fun pickPolicyPhoto(photo: android.graphics.Bitmap): GalleryBackDealActivity {
        val home = logInFromStart()
        shadowOf(home.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        click(home, R.id.btAddI)
        val add = home.supportFragmentManager.findFragmentByTag("add") as DialogFragment
        add.requireView().findViewById<View>(R.id.btScan).performClick()
        val scanner = opened(RealtimeScanningActivity::class.java)
        click(scanner, R.id.gallery)
        val gallery = opened(GalleryBackDealActivity::class.java)
        val file = java.io.File(gallery.cacheDir, "policy.png")
        file.outputStream().use { photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val picked = PictureSelector.putIntentResult(listOf(LocalMedia().apply { path = file.path }))
        shadowOf(gallery).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked)
        return gallery
    }
}
