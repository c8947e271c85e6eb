/*
 * Runs the reviewer's account-and-password login against a test server of its own, without the
 * AppTest base. It checks that the login opens home, sets isLogin, and stores a token the server
 * maps to the reviewer. The server is started and the app's clients are pointed at it before each
 * test, and it is stopped after each test.
 */
package com.galvalin.policy.pages.loginforcheck

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.galvalin.policy.R
import com.galvalin.policy.app.PolicyApplication
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.server.PolicyServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginForCheckActivityTest {
    private lateinit var server: PolicyServer

    @Before
    fun startServer() {
        server = PolicyServer.start(0)
        // The clients must be re-initialised with this server's address; otherwise the activity's
        // requests would go wherever they pointed before.
        PolicyApplication.initClients(server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun reviewerLogsInWithAccountAndPasswordAndReachesHome() {
        val activity = Robolectric.buildActivity(LoginForCheckActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etPhone).setText(server.store().reviewerName())
        activity.findViewById<EditText>(R.id.etPass).setText(server.store().reviewerPassword())
        activity.findViewById<View>(R.id.dealLine).performClick() // agree to the terms
        // Idling the main looper runs whatever the agreement click posted before login is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btLogin).performClick()

        var next: Intent? = null
        // Polls for up to 20 s. Each pass runs posted main-thread work, takes the next started
        // intent, and sleeps 50 ms so the request can complete. On timeout next stays null, and
        // the assertion below fails.
        val end = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
            Thread.sleep(50)
        }
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertTrue(MMKV.defaultMMKV().decodeBool("isLogin", false))
        // The token is read back from MMKV, and the server must map it to the user named 审核员.
        assertEquals(server.store().userByToken(MMKV.defaultMMKV().decodeString("token", ""))?.name, "审核员")
    }
}
