package com.galvalin.policy.pages.customer

import android.view.View
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.policy_insured.PolicyAndInsuredActivity
import org.robolectric.annotation.Config

/** Tests that start at a customer's page, reached from home through the customer list; the screen is tall, so every row of a list is laid out. */
@Config(qualifiers = "h2000dp")
abstract class CustomerScreensTest : AppTest() {
    /** Logs in, lets [save] store the agent's customers, and opens the one named [name] from the customer list. */
    protected fun openCustomer(name: String, save: () -> Unit): CustomerDetailsActivity {
        val home = logInFromStart(save)
        click(home, R.id.ivCard1Bg)
        val customers = opened(PolicyAndInsuredActivity::class.java)
        val list = customers.findViewById<View>(R.id.indexableLayout)
        waitFor("the customer list") { idleFor(100); visibleTexts(list).contains(name) }
        clickText(list, name)
        val details = opened(CustomerDetailsActivity::class.java)
        waitFor("the customer's details") { visibleTexts(details.window.decorView).contains(name) }
        return details
    }
}
