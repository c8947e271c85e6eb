package com.galvalin.policy.pages.customer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.familydetails.FamilyDetailsActivity
import com.galvalin.policy.pages.familylist.FamilyListActivity
import com.galvalin.policy.pages.policy_insured.PolicyAndInsuredActivity
import me.yokeyword.indexablerv.IndexableLayout
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Tests that start at a customer's or a family's page, reached from home through their lists; the screen is large, so every row of a list is laid out. */
@Config(qualifiers = "w1200dp-h2000dp")
abstract class CustomerScreensTest : AppTest() {
    /** Logs in, lets [save] store the agent's customers, and opens the one named [name] from the customer list. */
    protected fun openCustomer(name: String, save: () -> Unit): CustomerDetailsActivity =
        openFromList(R.id.ivCard1Bg, PolicyAndInsuredActivity::class.java, name, CustomerDetailsActivity::class.java, save)

    /** Logs in, lets [save] store the agent's customers and families, and opens the family of [contact] from the family list. */
    protected fun openFamily(contact: String, save: () -> Unit): FamilyDetailsActivity =
        openFromList(R.id.ivCard2Bg, FamilyListActivity::class.java, contact, FamilyDetailsActivity::class.java, save)

    private fun <P : Activity> openFromList(card: Int, listPage: Class<out Activity>, name: String, page: Class<P>, save: () -> Unit): P {
        val home = logInFromStart(save)
        click(home, card)
        val list = opened(listPage).findViewById<IndexableLayout>(R.id.indexableLayout)
        waitFor("the list") { idleFor(100); visibleTexts(list).contains(name) }
        rowsWith(list.recyclerView, name)[0].performClick()
        val opened = opened(page)
        waitFor("the page of $name") { idleFor(100); visibleTexts(opened.window.decorView).contains(name) }
        return opened
    }

    /** Taps the phone icon of [page], confirms calling [phone], and returns the intent the app starts. */
    protected fun callFrom(page: FragmentActivity, phone: String): Intent {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        click(page, R.id.vIconPhone)
        val prompt = shownDialog(page, "call").requireView()
        assertTrue(visibleTexts(prompt).contains("拨打电话: $phone"))
        prompt.findViewById<View>(R.id.popOk).performClick()
        idleFor(100)
        return shadowOf(page).nextStartedActivity
    }

    /** Taps [button] on [page] and confirms the prompt it shows under [tag]. */
    protected fun confirm(page: FragmentActivity, button: Int, tag: String) {
        click(page, button)
        shownDialog(page, tag).requireView().findViewById<View>(R.id.popOk).performClick()
        idleFor(100)
    }
}
