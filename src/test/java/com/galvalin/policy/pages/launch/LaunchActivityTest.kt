/*
 * Drives the launch screen under Robolectric against the test server inherited from AppTest, and
 * checks where each start leads. The paths covered are the handshake into login, a review build
 * routed to a second server, the update offer with its download, install and failure paths, the
 * service-closed announcement, and the first-run intro. Each test sets server.store() or the
 * default MMKV before the activity is built, so that its start sees those values. The helpers
 * opened, started and shownDialog then inspect the screens and dialogs that the start produced.
 */
package com.galvalin.policy.pages.launch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.app.PolicyApplication
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.login.LoginActivity
import com.galvalin.policy.server.PolicyServer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest : AppTest() {
    /**
     * Prints the activity's class and each text that visibleTexts finds under its decor view; it
     * is output only and asserts nothing.
     */
    private fun printScreen(activity: Activity) {
        println("screen: ${activity.javaClass.name}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun launch(): LaunchActivity {
        // Stores showDh as false so the start skips the intro.
        // firstLaunchPlaysTheIntroThenOpensLogin sets it to true itself and builds the activity
        // without this helper.
        MMKV.defaultMMKV().encode("showDh", false)
        // setup() runs the activity through create, start and resume, and get() returns the
        // instance so that its dialogs can be looked up.
        return Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
    }

    @Test
    fun startHandshakesWithTheServerAndOpensLoginWhenNotLoggedIn() {
        launch()
        // opened is given the class the launch should have reached and returns that activity, so
        // the checks below read its views.
        val login = opened(LoginActivity::class.java)
        // the system parameters fetched in the handshake are cached for later screens
        assertNotNull(MMKV.defaultMMKV().decodeString("h5Urls"))
        // a build not under review has no reviewer login
        assertEquals(View.GONE, login.findViewById<View>(R.id.shLogin).visibility)
        printScreen(login)
    }

    @Test
    fun reviewBuildTalksToTheReviewServerOnly() {
        // the server of the store build sends this build, the one under review, to the test's server
        val storeServer = PolicyServer.start(0)
        // The second server is stopped in finally, so a failed wait or assertion does not leave it
        // running for the next test.
        try {
            // reviewVersion is set to this app's own version name and checkApiUrl to the inherited
            // server's address; together they are the setup under which the store server should
            // send this build elsewhere.
            storeServer.store().reviewVersion = AppUtils.getAppVersionName()
            storeServer.store().checkApiUrl = server.baseUrl()
            // The app's clients point at the store server. Any request that lands on the inherited
            // server must therefore have been redirected there.
            PolicyApplication.initClients(storeServer.baseUrl())
            val home = logInFromStart {
                PolicyApiClient.apiService.saveInsured2(CustomerRsp(name = "王芳", sex = 2, birthday = "1985-06-01")).blockingFirst()
            }
            // The count of 1 on home and the single customer stored on the inherited server both
            // show that the save went to that server and not to the store server.
            waitFor("the customer count") { home.findViewById<TextView>(R.id.tvCard1Count).text.toString() == "1" }
            assertEquals(1, server.store().book.customers.size)
        } finally {
            storeServer.stop()
        }
    }

    @Test
    fun offersTheNewestVersionAndSkippingGoesOnToLogin() {
        // 9.0.0 is the version the update dialog's text must quote.
        server.store().latestVersion = "9.0.0"
        val launch = launch()

        val dialog = shownDialog(launch, "update").requireView()
        assertEquals("是否升级到9.0.0版本?", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        // Closing the dialog skips the update, and started then checks that LoginActivity was the
        // next activity launched.
        dialog.findViewById<View>(R.id.ic_close).performClick()
        started(LoginActivity::class.java)
    }

    /** Starts with 9.0.0 offered and storage granted for the download; returns the update dialog's view. */
    private fun offeredUpdateWithStorage(): View {
        server.store().latestVersion = "9.0.0"
        // Both storage permissions are granted ahead of time, so tapping update needs no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        bindDownloadService()
        return shownDialog(launch(), "update").requireView()
    }

    @Test
    fun updateDownloadsTheNewestApkAndInstallsIt() {
        val app = RuntimeEnvironment.getApplication()
        val dialog = offeredUpdateWithStorage()
        dialog.findViewById<View>(R.id.bt_update).performClick()

        var install: Intent? = null
        waitFor("the installer") {
            // the downloader hands its progress to the main thread a few milliseconds later
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // nextStartedActivity removes one started intent per call. Each pass therefore looks
            // at the next activity start, until an ACTION_VIEW one, the installer, turns up.
            install = shadowOf(app).nextStartedActivity
            install?.action == Intent.ACTION_VIEW
        }
        // The downloaded file is looked for in the app's external files directory. single fails if
        // there is no .apk or more than one, and the file's text must equal "policy 9.0.0".
        val apk = app.getExternalFilesDir(null)!!.listFiles()!!.single { it.name.endsWith(".apk") }
        assertEquals("policy 9.0.0", apk.readText())
    }

    @Test
    fun failedUpdateDownloadGoesOnToLogin() {
        val app = RuntimeEnvironment.getApplication()
        val dialog = offeredUpdateWithStorage()
        // the offered package is gone from the server by the time the user taps update
        server.store().latestVersion = "9.0.1"
        dialog.findViewById<View>(R.id.bt_update).performClick()

        // The download fails, yet the app must still move on; the condition checks each next
        // started activity for LoginActivity.
        waitWhileTimePasses("the login page") {
            shadowOf(app).nextStartedActivity?.component?.className == LoginActivity::class.java.name
        }
    }

    @Test
    fun serviceClosedShowsTheAnnouncementAndGoesNoFurther() {
        // close = 1 makes the handshake report the service as closed. The announcement must show
        // exactly the title and remark held in the same store, and nothing else.
        server.store().sys.close = 1
        val launch = launch()
        val dialog = shownDialog(launch, "err").requireView()
        assertEquals(listOf(server.store().sys.closeTitle, server.store().sys.closeRemark), visibleTexts(dialog))
        // Sleeping 2.5 s and then draining the main looper lets any delayed navigation run. No
        // next started activity means the launch stopped at the announcement.
        Thread.sleep(2500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(launch).nextStartedActivity)
    }

    @Test
    fun firstLaunchPlaysTheIntroThenOpensLogin() {
        // showDh is set to true to take the intro path. launch() is not used here because it would
        // reset the flag to false.
        MMKV.defaultMMKV().encode("showDh", true)
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val intro = opened(DhPlayActivity::class.java)
        assertEquals("进入应用", text(intro, R.id.tuichu))
        // Clicking exit leaves the intro. The flag must then be stored as false; because the
        // decode default is true, a missing key also fails the check.
        click(intro, R.id.exit)
        started(LoginActivity::class.java)
        assertEquals(false, MMKV.defaultMMKV().decodeBool("showDh", true))
    }
}
