package com.galvalin.policy.pages.policydetails

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.dialogView
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import com.galvalin.policy.pages.policy_insured.PolicyAndInsuredActivity
import com.galvalin.policy.pages.policydetails.bean.PCItem2
import com.galvalin.policy.pages.policydetails.bean.PCItem3
import com.galvalin.policy.pages.policydetails.edit.EditBdInfoActivity
import com.galvalin.policy.pages.policydetails.edit.EditPdInfoActivity
import com.galvalin.policy.pages.policydetails.fragment.PolicyFragment
import com.galvalin.policy.savePolicy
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
        val home = logInFromStart { savePolicy("张伟", "平安福终身寿险", 3000.0, "3") }
        click(home, R.id.ivCard1Bg)
        val tabs = opened(PolicyAndInsuredActivity::class.java)
        click(tabs, R.id.t2)
        val list = tabs.policyFragment.requireView().findViewById<RecyclerView>(R.id.list)
        waitFor("the policy") { list.childCount == 1 }
        list.getChildAt(0).performClick()
        return opened(PolicyDetailsActivity::class.java)
    }

    private fun page(details: PolicyDetailsActivity): PolicyFragment {
        waitFor("the policy page") { details.supportFragmentManager.fragments.any { it is PolicyFragment && it.view != null } }
        return details.supportFragmentManager.fragments.filterIsInstance<PolicyFragment>().first()
    }

    private fun rows(page: PolicyFragment): RecyclerView {
        fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(page.requireView())!!
        waitFor("the rows") { list.childCount > 0 }
        return list
    }

    private fun clickInRow(list: RecyclerView, position: Int, id: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        waitFor("the click") { true }
    }

    @Test
    fun d5ShowsThePolicysPeopleProductAndInsurer() {
        val texts = visibleTexts(rows(page(openFromList())))
        assertTrue(texts.toString(), texts.containsAll(listOf("张伟", "有效保单", "平安福终身寿险", "中国平安", "95511")))
    }

    @Test
    fun d7DeletesThePolicyAfterConfirming() {
        val details = openFromList()
        val page = page(details)
        clickInRow(rows(page), 0, R.id.delete)
        dialogView(page.childFragmentManager, "delete").findViewById<View>(R.id.popOk).performClick()
        waitFor("the page to close") { details.isFinishing }
        assertEquals(0, server.store().book.policies.size)
    }

    @Test
    fun d8MarksThePolicyLapsed() {
        val page = page(openFromList())
        clickInRow(rows(page), 0, R.id.tvStatus)
        dialogView(page.childFragmentManager, "status").findViewById<View>(R.id.b2).performClick()
        waitFor("the new status") { visibleTexts(rows(page)).contains("失效保单") }
        assertEquals(2, server.store().book.policies.values.single().enabled)
    }

    private fun position(list: RecyclerView, type: Class<*>) = (list.adapter as PolicyDetailsAdapter).data.indexOfFirst { type.isInstance(it) }

    @Test
    fun d9ChangesThePolicyNumber() {
        val details = openFromList()
        val page = page(details)
        clickInRow(rows(page), position(rows(page), PCItem3::class.java), R.id.edit)
        val editing = started(EditBdInfoActivity::class.java)
        val edit = Robolectric.buildActivity(EditBdInfoActivity::class.java, editing).setup().get()
        type(edit, R.id.policyId, "P2024-001")
        click(edit, R.id.saveButton)
        waitFor("the edit to close") { edit.isFinishing }
        shadowOf(details).receiveResult(editing, Activity.RESULT_OK, null)
        waitFor("the new number") { visibleTexts(rows(page)).contains("P2024-001") }
        assertEquals("P2024-001", server.store().book.policies.values.single().bdNo)
    }

    @Test
    fun d14OpensTheProductsClausesAndCallsTheInsurer() {
        val details = openFromList()
        val page = page(details)
        val list = rows(page)
        clickInRow(list, position(list, PCItem2::class.java), R.id.tvContent8)
        val url = started(PortraitWebActivity::class.java).getStringExtra("url")!!
        assertTrue(url, URL(url).readText().contains("身故或全残保险金"))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        clickInRow(list, position(list, PCItem3::class.java), R.id.tvPhone3)
        dialogView(details.supportFragmentManager, "call").findViewById<View>(R.id.popOk).performClick()
        waitFor("the call") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.action == Intent.ACTION_CALL }
        assertEquals("tel:95511", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    private fun editProduct(page: PolicyFragment): Pair<Intent, EditPdInfoActivity> {
        clickInRow(rows(page), position(rows(page), PCItem2::class.java), R.id.llDay)
        val editing = started(EditPdInfoActivity::class.java)
        return editing to Robolectric.buildActivity(EditPdInfoActivity::class.java, editing).setup().get()
    }

    @Test
    fun d10DeletesTheProductLine() {
        val details = openFromList()
        val page = page(details)
        val (editing, edit) = editProduct(page)
        click(edit, R.id.delete)
        dialogView(edit.supportFragmentManager, "delete").findViewById<View>(R.id.popOk).performClick()
        waitFor("the edit to close") { edit.isFinishing }
        shadowOf(details).receiveResult(editing, Activity.RESULT_OK, null)
        waitFor("the product to go") { !visibleTexts(rows(page)).contains("平安福终身寿险") }
        assertEquals(0, server.store().book.policies.values.single().products.size)
    }

    @Test
    fun d10ProductWithoutCoverYearsIsNotSaved() {
        val details = openFromList()
        val (_, edit) = editProduct(page(details))
        click(edit, R.id.saveButton)
        assertEquals("请选择保险年限！", dialogView(edit.supportFragmentManager, "err").findViewById<TextView>(R.id.popContent).text.toString())
    }
}
