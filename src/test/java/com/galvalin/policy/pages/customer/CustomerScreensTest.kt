package com.galvalin.policy.pages.customer

import android.view.View
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.familydetails.FamilyDetailsActivity
import com.galvalin.policy.pages.familylist.FamilyListActivity
import com.galvalin.policy.pages.policy_insured.PolicyAndInsuredActivity
import org.robolectric.annotation.Config

/** Tests that start at a customer's or a family's page, reached from home through their lists; the screen is large, so every row of a list is laid out. */
@Config(qualifiers = "w1200dp-h2000dp")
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

    /** Logs in, lets [save] store the agent's customers and families, and opens the family of [contact] from the family list. */
    protected fun openFamily(contact: String, save: () -> Unit): FamilyDetailsActivity {
        val home = logInFromStart(save)
        click(home, R.id.ivCard2Bg)
        val families = opened(FamilyListActivity::class.java)
        val list = families.findViewById<View>(R.id.indexableLayout)
        waitFor("the family list") { idleFor(100); visibleTexts(list).contains(contact) }
        clickText(list, contact)
        val family = opened(FamilyDetailsActivity::class.java)
        waitFor("the family's members") { idleFor(100); visibleTexts(family.findViewById(R.id.list)).contains(contact) }
        return family
    }
}
