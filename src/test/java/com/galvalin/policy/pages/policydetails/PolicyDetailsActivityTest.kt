/*
 * Drives the policy details screen through its UI under Robolectric and then checks what the
 * server's store holds. openFromList seeds one customer and one policy, logs in, and walks from
 * home to the policy tab and its single row. page and rows find the PolicyFragment and its first
 * RecyclerView, and position and clickInRow tap a child view in the row that holds a given item
 * bean class. Edit screens are built by hand from the intent the details activity started, and
 * RESULT_OK is handed back so the details page shows the change. editRow and changePerson wrap
 * that round trip, and the tall h2000dp qualifier keeps more rows laid out at once.
 */
package com.galvalin.policy.pages.policydetails

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import com.galvalin.policy.pages.policy_insured.PolicyAndInsuredActivity
import com.galvalin.policy.pages.policydetails.bean.PCItem2
import com.galvalin.policy.pages.policydetails.bean.PCItem3
import com.galvalin.policy.pages.policydetails.bean.PCItem4
import com.galvalin.policy.pages.policydetails.bean.PCItem5
import com.galvalin.policy.pages.policydetails.bean.PCItem6
import com.galvalin.policy.pages.policydetails.edit.EditBbInfoActivity
import com.galvalin.policy.pages.policydetails.edit.EditSyInfoActivity
import com.galvalin.policy.pages.policydetails.edit.EditTbInfoActivity
import com.galvalin.policy.pages.policydetails.edit.EditBdInfoActivity
import com.galvalin.policy.pages.policydetails.edit.EditPdInfoActivity
import com.galvalin.policy.pages.policydetails.fragment.PolicyFragment
import com.galvalin.policy.pages.customer.saveCustomer
import com.galvalin.policy.pages.customer.savePolicy
import com.galvalin.policy.server.Book
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PolicyDetailsActivityTest : AppTest() {
    /** From home to the policy list, then the one saved policy's row. */
    private fun openFromList(): PolicyDetailsActivity {
        // The customer saved here is both holder and insured of the one policy, so the list has
        // exactly one row and the store exactly one policy, which the later single() calls depend
        // on.
        val home = logInFromStart { saveCustomer("张伟").let { savePolicy(it, it, 3000.0, "2020-03-15", "平安福终身寿险", "3") } }
        click(home, R.id.ivCard1Bg)
        val tabs = opened(PolicyAndInsuredActivity::class.java)
        click(tabs, R.id.t2)
        val list = tabs.policyFragment.requireView().findViewById<RecyclerView>(R.id.list)
        // Rows arrive after the fragment loads, so the wait for exactly one child must come before
        // child 0 is clicked.
        waitFor("the policy") { list.childCount == 1 }
        list.getChildAt(0).performClick()
        return opened(PolicyDetailsActivity::class.java)
    }

    private fun page(details: PolicyDetailsActivity): PolicyFragment {
        // The fragment manager can list the fragment before its view exists, so this waits for a
        // PolicyFragment with a view, and first() below cannot then fail.
        waitFor("the policy page") { details.supportFragmentManager.fragments.any { it is PolicyFragment && it.view != null } }
        return details.supportFragmentManager.fragments.filterIsInstance<PolicyFragment>().first()
    }

    private fun rows(page: PolicyFragment): RecyclerView {
        // Depth-first search that checks a view before its children and returns the first
        // RecyclerView met in child order, or null if there is none; the !! below turns null into
        // a failure.
        fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(page.requireView())!!
        // An empty list means the adapter has not bound any rows yet, and clicks by position would
        // find no view holder.
        waitFor("the rows") { list.childCount > 0 }
        return list
    }

    private fun clickInRow(list: RecyclerView, position: Int, id: Int) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be on screen, and -1 from position() fails here too.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        // The condition is true at once, so this waits for no state and only passes through
        // waitFor after the click.
        waitFor("the click") { true }
    }

    @Test
    fun showsThePolicysPeopleProductAndInsurer() {
        val texts = visibleTexts(rows(page(openFromList())))
        // The list of all visible texts is the failure message, so a missing value shows what the
        // page showed instead.
        assertTrue(texts.toString(), texts.containsAll(listOf("张伟", "有效保单", "平安福终身寿险", "中国平安", "95511")))
    }

    @Test
    fun deletesThePolicyAfterConfirming() {
        val details = openFromList()
        val page = page(details)
        clickInRow(rows(page), 0, R.id.delete)
        shownDialog(details, "delete").requireView().findViewById<View>(R.id.popOk).performClick()
        // Deletion finishes the details activity, so the store is checked only once the page is
        // closing.
        waitFor("the page to close") { details.isFinishing }
        assertEquals(0, server.store().book.policies.size)
    }

    @Test
    fun marksThePolicyLapsed() {
        val page = page(openFromList())
        clickInRow(rows(page), 0, R.id.tvStatus)
        shownDialog(page.requireActivity(), "status").requireView().findViewById<View>(R.id.b2).performClick()
        waitFor("the new status") { visibleTexts(rows(page)).contains("失效保单") }
        // Choosing b2 in the status dialog shows up in the store as enabled = 2.
        assertEquals(2, server.store().book.policies.values.single().enabled)
    }

    /**
     * Index in the adapter's data of the first item of class type, or -1 when no item matches.
     */
    private fun position(list: RecyclerView, type: Class<*>) = (list.adapter as PolicyDetailsAdapter).data.indexOfFirst { type.isInstance(it) }

    @Test
    fun changesThePolicyNumber() {
        val details = openFromList()
        val page = page(details)
        clickInRow(rows(page), position(rows(page), PCItem3::class.java), R.id.edit)
        val editing = started(EditBdInfoActivity::class.java)
        // Robolectric records started activities without launching them, so the edit screen is
        // built from the recorded intent to run with the same extras.
        val edit = Robolectric.buildActivity(EditBdInfoActivity::class.java, editing).setup().get()
        type(edit, R.id.policyId, "P2024-001")
        click(edit, R.id.saveButton)
        waitFor("the edit to close") { edit.isFinishing }
        // The result carries no data, so the new number the next wait expects must come from the
        // details page reloading, not from the result intent.
        shadowOf(details).receiveResult(editing, Activity.RESULT_OK, null)
        waitFor("the new number") { visibleTexts(rows(page)).contains("P2024-001") }
        assertEquals("P2024-001", server.store().book.policies.values.single().bdNo)
    }

    @Test
    fun opensTheProductsClausesAndCallsTheInsurer() {
        val details = openFromList()
        val page = page(details)
        val list = rows(page)
        clickInRow(list, position(list, PCItem2::class.java), R.id.tvContent8)
        val url = started(PortraitWebActivity::class.java).getStringExtra("url")!!
        // The URL is fetched for real, so the clause page must be served by the test server and
        // contain the clause text.
        assertTrue(url, URL(url).readText().contains("身故或全残保险金"))

        // The permission is granted before the phone row is tapped, so the call flow goes ahead
        // instead of asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        clickInRow(list, position(list, PCItem3::class.java), R.id.tvPhone3)
        shownDialog(details, "call").requireView().findViewById<View>(R.id.popOk).performClick()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below still
        // returns the same ACTION_CALL intent.
        waitFor("the call") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.action == Intent.ACTION_CALL }
        assertEquals("tel:95511", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    private fun editProduct(page: PolicyFragment): Pair<Intent, EditPdInfoActivity> {
        // Tapping llDay in the product row is what opens the product edit screen.
        clickInRow(rows(page), position(rows(page), PCItem2::class.java), R.id.llDay)
        val editing = started(EditPdInfoActivity::class.java)
        // The intent is returned too, so callers can hand the edit's result back against the same
        // request.
        return editing to Robolectric.buildActivity(EditPdInfoActivity::class.java, editing).setup().get()
    }

    @Test
    fun deletesTheProductLine() {
        val details = openFromList()
        val page = page(details)
        val (editing, edit) = editProduct(page)
        click(edit, R.id.delete)
        shownDialog(edit, "delete").requireView().findViewById<View>(R.id.popOk).performClick()
        waitFor("the edit to close") { edit.isFinishing }
        shadowOf(details).receiveResult(editing, Activity.RESULT_OK, null)
        waitFor("the product to go") { !visibleTexts(rows(page)).contains("平安福终身寿险") }
        assertEquals(0, server.store().book.policies.values.single().products.size)
    }

    @Test
    fun productWithoutCoverYearsIsNotSaved() {
        val details = openFromList()
        val (_, edit) = editProduct(page(details))
        click(edit, R.id.saveButton)
        // Saving right away leaves the cover years empty, and the err dialog's text is the whole
        // check.
        assertEquals("请选择保险年限！", shownDialog(edit, "err").requireView().findViewById<TextView>(R.id.popContent).text.toString())
    }

    @Test
    fun offersCoverYearsWithNoCachedOptions() {
        val (_, edit) = editProduct(page(openFromList()))
        // no option lists cached, as when the start could not fetch them
        MMKV.defaultMMKV().encode("selectMap", null as String?)
        click(edit, R.id.insuredYears)
        // Finding the bxnx dialog is the test's only assertion.
        shownDialog(edit, "bxnx")
    }

    /** Opens the edit screen [id] of the row of [item] starts, lets [edit] work on it, and hands its result back to details. */
    private fun <T : Activity> editRow(item: Class<*>, id: Int, screen: Class<T>, edit: (T) -> Unit): PolicyFragment {
        val details = openFromList()
        val page = page(details)
        clickInRow(rows(page), position(rows(page), item), id)
        val editing = started(screen)
        val activity = Robolectric.buildActivity(screen, editing).setup().get()
        edit(activity)
        waitFor("the edit to close") { activity.isFinishing }
        // Waiting for the edit to finish first means the details page reloads only after the save
        // has reached the server.
        shadowOf(details).receiveResult(editing, Activity.RESULT_OK, null)
        return page
    }

    /** Types [value] into the person screen's [field] and saves; the saved policy's person 张伟 as the server then holds it. */
    private fun <T : Activity> changePerson(item: Class<*>, screen: Class<T>, field: Int, value: String): Book.Customer {
        editRow(item, R.id.edit, screen) {
            type(it, field, value)
            click(it, R.id.saveButton)
        }
        // Holder and insured are the same customer, so one name filter finds the record that
        // either person screen changed.
        return server.store().book.customers.values.single { it.name == "张伟" }
    }

    @Test
    fun changesTheHoldersPhone() {
        assertEquals("13800001111", changePerson(PCItem4::class.java, EditTbInfoActivity::class.java, R.id.phoneNum, "13800001111").phone)
    }

    @Test
    fun changesTheInsuredsAddress() {
        assertEquals("杭州市西湖区", changePerson(PCItem5::class.java, EditBbInfoActivity::class.java, R.id.address, "杭州市西湖区").address)
    }

    @Test
    fun namesABeneficiaryWithOrderAndShare() {
        val page = editRow(PCItem5::class.java, R.id.editSy, EditSyInfoActivity::class.java) { edit ->
            click(edit, R.id.b2)
            val row = edit.findViewById<RecyclerView>(R.id.sc).let { waitFor("the beneficiary row") { it.childCount > 0 }; it.getChildAt(0) }
            row.findViewById<EditText>(R.id.etName).setText("张小明")
            row.findViewById<EditText>(R.id.share).setText("100")
            row.findViewById<View>(R.id.tvSyOder).performClick()
            // b1 in the order dialog is what the store later holds as syOrder "1".
            shownDialog(edit, "oder").requireView().findViewById<View>(R.id.b1).performClick()
            click(edit, R.id.saveButton)
        }
        val sy = server.store().book.policies.values.single().beneficiaries.single()
        // All three beneficiary fields are stored as strings, so they are compared as one list of
        // strings.
        assertEquals(listOf("张小明", "1", "100"), listOf(sy.syName, sy.syOrder, sy.syShare))
        val list = rows(page)
        // The beneficiary row may lie below the screen, so each check scrolls to it first, and a
        // later check sees the layout that the scroll caused.
        waitFor("the beneficiary") { list.scrollToPosition(position(list, PCItem6::class.java)); visibleTexts(list).contains("张小明") }
    }
}
