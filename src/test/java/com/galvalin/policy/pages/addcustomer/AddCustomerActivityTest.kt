package com.galvalin.policy.pages.addcustomer

import android.widget.TextView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.policy_insured.PolicyAndInsuredActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddCustomerActivityTest : AppTest() {
    private fun openForm(): Pair<PolicyAndInsuredActivity, AddCustomerActivity> {
        val home = logInFromStart()
        click(home, R.id.ivCard1Bg)
        val customers = opened(PolicyAndInsuredActivity::class.java)
        click(customers, R.id.add)
        return customers to opened(AddCustomerActivity::class.java)
    }

    private fun pickBirthday(form: AddCustomerActivity, year: Int) {
        click(form, R.id.btBirth)
        val picker = shownDialog(form, "tp").requireView()
        picker.findViewById<NumberPickerView>(R.id.yearPicker).value = year
        picker.findViewById<NumberPickerView>(R.id.monthPicker).value = 3
        picker.findViewById<NumberPickerView>(R.id.dayPicker).value = 9
        picker.findViewById<TextView>(R.id.popOk).performClick()
        idleFor(100)
    }

    @Test
    fun c2AddsACustomerAndShowsItInTheList() {
        val (customers, form) = openForm()
        type(form, R.id.etName, "周杰")
        pickBirthday(form, 1990)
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
    fun aNameOfOnlySpacesIsRefusedWithAPrompt() {
        val (_, form) = openForm()
        type(form, R.id.etName, "  ")
        pickBirthday(form, 1990)
        click(form, R.id.btSave)

        val prompt = shownDialog(form, "err").requireView()
        assertTrue(visibleTexts(prompt).contains("请填写被保险人姓名！"))
        assertTrue(server.store().book.customers.isEmpty())
    }
}
