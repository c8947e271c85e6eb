/*
 * Opens the family of 王芳 and her son from the family list and checks what its page shows and does.
 * It shows the members and the family's premiums by month, limits the paper report to VIP agents,
 * adds a member either from the existing customers or through the new-customer form, and deletes
 * the family. The pages started for a result have that result handed back by hand, then the member
 * list and the server's store are checked.
 */
package com.galvalin.policy.pages.familydetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.R
import com.galvalin.policy.pages.addcustomer.AddCustomerActivity
import com.galvalin.policy.pages.customer.CustomerScreensTest
import com.galvalin.policy.pages.customer.saveCustomer
import com.galvalin.policy.pages.customer.saveFamily
import com.galvalin.policy.pages.customer.savePolicy
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.familydetails.bean.ReportPaperInfo
import com.galvalin.policy.pages.familyreport.PaperReportActivity
import me.yokeyword.indexablerv.IndexableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FamilyDetailsActivityTest : CustomerScreensTest() {
    /** Opens the family of 王芳 and her son, each insured by a policy she holds; 陈晨 is a customer outside it. */
    private fun openWangs(beforeHome: () -> Unit = {}) = openFamily("王芳") {
        val mother = saveCustomer("王芳", sex = 2)
        val son = saveCustomer("王小明", birthday = "2012-09-01")
        savePolicy(mother, mother, 1200.0, "2023-03-15")
        savePolicy(mother, son, 800.0, "2023-07-01")
        saveFamily(mother, son)
        // 陈晨 is saved outside the family so that the customer chooser has someone to offer.
        saveCustomer("陈晨")
        // The hook runs before home opens, so changes to the store, such as VIP time, are in place
        // when the pages load.
        beforeHome()
    }

    @Test
    fun showsTheMembersAndTheFamilysPremiumsByMonth() {
        val family = openWangs()
        assertTrue(visibleTexts(family.findViewById(R.id.list)).containsAll(listOf("王芳", "王小明")))
        // The family total is 1200 for the mother plus 800 for the son, 2000.00.
        assertTrue(visibleTexts(family.window.decorView).contains("2000.00"))

        click(family, R.id.jf)
        val months = shownDialog(family, "month").requireView()
        // Unlike a customer's own breakdown, the family's counts both members: March has her 1200,
        // July his 800.
        assertEquals("1200.00" to "800.00",
            months.findViewById<TextView>(R.id.price3).text.toString() to months.findViewById<TextView>(R.id.price7).text.toString())
    }

    @Test
    fun theFamilyReportIsForVipsOnly() {
        val family = openWangs()
        click(family, R.id.btZzbg)
        assertTrue(visibleTexts(shownDialog(family, "vip").requireView()).contains("该功能仅针对VIP客户使用！"))
    }

    @Test
    fun aVipOpensTheFamilysPaperReport() {
        // Every stored user, the logged-in agent among them, gets one day (86 400 000 ms) of VIP
        // from now.
        val family = openWangs { server.store().users.values.forEach { it.vipEndTime = System.currentTimeMillis() + 86_400_000L } }
        click(family, R.id.btZzbg)
        val report = started(PaperReportActivity::class.java).getParcelableExtra<ReportPaperInfo>("data")!!
        assertEquals("家庭保单整理报告", report.name)
        // The report's preview URL ends with the family's id under share/paper.
        assertTrue(report.previewUrl.endsWith("share/paper/${family.viewModel!!.familyId}"))
    }

    /** Taps the row after the members and, in the dialog it opens, [choice]; returns the member list. */
    private fun addMember(family: FamilyDetailsActivity, choice: Int): RecyclerView {
        val list = family.findViewById<RecyclerView>(R.id.list)
        // The add row is second to last among the list's laid-out children, one place after the
        // last member.
        list.getChildAt(list.childCount - 2).performClick()
        // The 400 ms idles let the "add" dialog appear, then let the chosen page start after the
        // tap.
        idleFor(400)
        shownDialog(family, "add").requireView().findViewById<View>(choice).performClick()
        idleFor(400)
        return list
    }

    @Test
    fun addsAnExistingCustomerToTheFamily() {
        val family = openWangs()
        val list = addMember(family, R.id.addold)
        val chooser = opened(CustomerListActivity::class.java)
        val customers = chooser.findViewById<IndexableLayout>(R.id.indexableLayout)
        waitFor("the customers outside the family") { idleFor(100); visibleTexts(customers).contains("陈晨") }
        // The chooser leaves out customers who are already members.
        assertTrue(!visibleTexts(customers).contains("王芳"))
        rowsWith(customers.recyclerView, "陈晨")[0].performClick()
        // The combine button returns the picked customer to the family page as a result.
        click(chooser, R.id.btCombination)

        // Robolectric does not deliver the chooser's result, so it is passed to the family page,
        // which then adds the member.
        shadowOf(family).receiveResult(shadowOf(family).nextStartedActivityForResult.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        waitFor("the new member") { idleFor(100); visibleTexts(list).contains("陈晨") }
        // The family then has three memberships: the mother, the son and 陈晨.
        assertEquals(3, server.store().book.members.size)
    }

    @Test
    fun addsANewCustomerToTheFamily() {
        val family = openWangs()
        val list = addMember(family, R.id.addnew)
        val form = opened(AddCustomerActivity::class.java)
        type(form, R.id.etName, "王强")
        // Month 11 is given as the form's date picker takes it; only the name is checked
        // afterwards.
        pickDate(form, R.id.btBirth, 1978, 11, 20)
        click(form, R.id.btSave)

        waitFor("the form to close") { form.isFinishing }
        shadowOf(family).receiveResult(shadowOf(family).nextStartedActivityForResult.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        waitFor("the new member") { idleFor(100); visibleTexts(list).contains("王强") }
        // Two members plus 王强 make three memberships.
        assertEquals(3, server.store().book.members.size)
    }

    @Test
    fun deletesTheFamilyAfterConfirming() {
        val family = openWangs()
        confirm(family, R.id.btDelete2, "delete")

        waitFor("the page to close") { family.isFinishing }
        assertTrue(server.store().book.families.isEmpty() && server.store().book.members.isEmpty())
        // Deleting the family removes it and its memberships but keeps all three saved customers.
        assertEquals(3, server.store().book.customers.size)
    }
}
