/*
 * Drives the add-customer form, starting from the logged-in home screen and going through the
 * customer list, with checks against the test server's store. fillForm opens the form and fills in
 * the name and birthday. The tests then save the customer and look for them in the reloaded list,
 * go on to add a policy for the saved customer, refuse a blank name, and check that the date
 * picker does not survive a recreate.
 */
package com.galvalin.policy.pages.addcustomer

import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.policy_insured.PolicyAndInsuredActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddCustomerActivityTest : AppTest() {
    /** Opens the form from the customer list and fills in [name] and the birthday 1990-03-09. */
    private fun fillForm(name: String): Pair<PolicyAndInsuredActivity, AddCustomerActivity> {
        val home = logInFromStart()
        click(home, R.id.ivCard1Bg)
        val customers = opened(PolicyAndInsuredActivity::class.java)
        click(customers, R.id.add)
        val form = opened(AddCustomerActivity::class.java)
        type(form, R.id.etName, name)
        pickDate(form, R.id.btBirth, 1990, 3, 9)
        return customers to form
    }

    @Test
    fun addsACustomerAndShowsItInTheList() {
        val (customers, form) = fillForm("周杰")
        // The birthday button shows the picked date in display form, while the store below holds
        // it as year-month-day.
        assertEquals("1990年03月09日", text(form, R.id.btBirth))
        click(form, R.id.btSave)

        waitFor("the form to close") { form.isFinishing }
        val saved = server.store().book.customers.values.single()
        assertEquals("周杰" to "1990-03-09", saved.name to saved.birthday)
        // the list reloads on the form's result
        shadowOf(customers).receiveResult(shadowOf(customers).nextStartedActivityForResult.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        waitFor("the new customer in the list") { visibleTexts(customers.findViewById(R.id.indexableLayout)).contains("周杰") }
    }

    @Test
    fun theDatePickerClosesWhenTheFormIsRecreated() {
        click(logInFromStart(), R.id.ivCard1Bg)
        click(opened(PolicyAndInsuredActivity::class.java), R.id.add)
        // The form is built from the intent the list started, so its controller can recreate it
        // below.
        val form = Robolectric.buildActivity(AddCustomerActivity::class.java, started(AddCustomerActivity::class.java)).setup()
        click(form.get(), R.id.btBirth)
        // The picker is shown under the tag tp. After the recreate and a 100 ms idle, no fragment
        // with that tag remains.
        shownDialog(form.get(), "tp")
        form.recreate()
        idleFor(100)
        assertEquals(null, form.get().supportFragmentManager.findFragmentByTag("tp"))
    }

    @Test
    fun goesOnToAddAPolicyForTheSavedCustomer() {
        val (_, form) = fillForm("周杰")
        click(form, R.id.btAddPolicy)

        val policy = started(AddPolicyActivity::class.java)
        // The policy screen is started with type 4 and the saved customer as the bb extra, which
        // is matched by id against the single stored customer.
        assertEquals(4, policy.getIntExtra("type", 0))
        assertEquals(server.store().book.customers.values.single().id, policy.getParcelableExtra<InsuredBean>("bb")!!.id)
    }

    @Test
    fun aNameOfOnlySpacesIsRefusedWithAPrompt() {
        // A name made only of spaces is refused: the err dialog shows the prompt and nothing
        // reaches the store.
        val (_, form) = fillForm("  ")
        click(form, R.id.btSave)

        val prompt = shownDialog(form, "err").requireView()
        assertTrue(visibleTexts(prompt).contains("请填写被保险人姓名！"))
        assertTrue(server.store().book.customers.isEmpty())
    }
}
