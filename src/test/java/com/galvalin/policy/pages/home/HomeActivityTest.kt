package com.galvalin.policy.pages.home

import android.widget.TextView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : AppTest() {
    @Test
    fun b1DashboardCountsTheCustomersTheAgentSaved() {
        val home = logInFromStart {
            PolicyApiClient.apiService.saveInsured2(CustomerRsp(name = "王芳", sex = 2, birthday = "1985-06-01")).blockingFirst()
        }

        val customers = { home.findViewById<TextView>(R.id.tvCard1Count).text.toString() }
        waitFor("the customer count") { customers() == "1" }
        assertEquals("0", home.findViewById<TextView>(R.id.tvCard1Count2).text.toString())
    }
}
