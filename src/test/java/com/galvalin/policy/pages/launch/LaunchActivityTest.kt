package com.galvalin.policy.pages.launch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvalin.policy.app.PolicyApplication
import com.galvalin.policy.pages.login.LoginActivity
import com.galvalin.policy.server.PolicyServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private lateinit var server: PolicyServer

    @Before
    fun startServer() {
        server = PolicyServer.start(0)
        PolicyApplication.initClients(server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until the screen starts another one, or gives up after 20 s. */
    private fun nextStarted(activity: LaunchActivity): Intent? {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** The texts a user sees on the screen, in layout order. */
    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun printScreen(activity: Activity) {
        println("screen: ${activity.javaClass.name}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
    }

    @Test
    fun startHandshakesWithTheServerAndOpensLoginWhenNotLoggedIn() {
        MMKV.defaultMMKV().encode("showDh", false)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        val next = nextStarted(activity)
        assertNotNull("the start page opened no screen", next)
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // the system parameters fetched in the handshake are cached for later screens
        assertNotNull(MMKV.defaultMMKV().decodeString("h5Urls"))
        printScreen(Robolectric.buildActivity(LoginActivity::class.java, next).setup().get())
    }
}
