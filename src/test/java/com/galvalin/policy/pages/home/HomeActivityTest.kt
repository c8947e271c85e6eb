package com.galvalin.policy.pages.home

import android.os.Looper
import android.widget.TextView
import com.galvalin.policy.R
import com.galvalin.policy.app.PolicyApplication
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.server.PolicyServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var server: PolicyServer

    @Before
    fun logIn() {
        server = PolicyServer.start(0)
        PolicyApplication.initClients(server.baseUrl())
        // the reviewer account the server prints at start
        val login = URL(server.baseUrl() + "api/assistantLogin").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        login.outputStream.write("userName=${server.store().reviewerName()}&password=${server.store().reviewerPassword()}".toByteArray())
        val body = login.inputStream.readBytes().toString(Charsets.UTF_8)
        MMKV.defaultMMKV().encode("token", Regex("\"token\":\"(\\w+)\"").find(body)!!.groupValues[1])
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun dashboardCountsTheCustomersTheAgentSaved() {
        PolicyApiClient.apiService.saveInsured2(CustomerRsp(name = "王芳", sex = 2, birthday = "1985-06-01")).blockingFirst()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val customers = { home.findViewById<TextView>(R.id.tvCard1Count).text.toString() }
        val end = System.currentTimeMillis() + 20_000
        while (customers() != "1" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("1", customers())
        assertEquals("0", home.findViewById<TextView>(R.id.tvCard1Count2).text.toString())
    }
}
