/*
 * Tests the policy tab of the customer screen: listing, search, and the status and product-type
 * filters. policyPage saves 张伟's policy plus one more during login, opens the tab, and waits until
 * both rows are counted by the adapter and also laid out. Each test then acts on the tab's view
 * and waits on those same two counts after every change.
 */
package com.galvalin.policy.pages.policy_insured

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS
import com.galvalin.policy.pages.addnewpolicy.bean.TbPerson
import com.galvalin.policy.pages.customer.saveCustomer
import com.galvalin.policy.pages.customer.savePolicy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PolicyFragmentTest : AppTest() {
    /** From the start to the policy tab, listing 张伟's policy and the one [saveAnother] saves. */
    private fun policyPage(saveAnother: () -> Unit): View {
        val home = logInFromStart {
            // 张伟's policy is saved first, and the lambda passed by each test adds the second
            // policy within the same login step.
            saveCustomer("张伟").let { savePolicy(it, it, 3000.0, "2020-03-15", "平安福终身寿险") }
            saveAnother()
        }
        click(home, R.id.ivCard1Bg)
        val tabs = opened(PolicyAndInsuredActivity::class.java)
        // t2 is clicked to switch tabs, and policyFragment's view is then used for all lookups.
        click(tabs, R.id.t2)
        val page = tabs.policyFragment.requireView()
        val list = page.findViewById<RecyclerView>(R.id.list)
        // Both counts are checked because the adapter can hold two items before the recycler view
        // has laid out their rows.
        waitFor("both policies") { list.adapter?.itemCount == 2 && list.childCount == 2 }
        return page
    }

    @Test
    fun listsTheSavedPoliciesAndFindsOneBySearch() {
        val page = policyPage { saveCustomer("李娜").let { savePolicy(it, it, 5200.0, "2020-03-15", "国寿福终身重大疾病保险") } }
        val list = page.findViewById<RecyclerView>(R.id.list)

        // The search is started by the editor's search action, the same action a keyboard's search
        // key sends.
        page.findViewById<EditText>(R.id.etSearch).apply { setText("李娜") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the search result") { list.adapter?.itemCount == 1 && list.childCount == 1 }
        // The row must show 李娜's product first and her premium 5200 with two decimals last.
        assertEquals(listOf("国寿福终身重大疾病保险", "¥500000.00", "合计应交保费: ¥5200.00"), visibleTexts(list.getChildAt(0)))
    }

    @Test
    fun filtersThePoliciesByStatusAndProductType() {
        val page = policyPage {
            // This policy is saved straight through editBd with enabled = 2 and product type 其他.
            // It is the one row that the 失效 filter and the 其他 type must leave.
            PolicyApiClient.apiService.editBd(BdInfoDTO(tbInsuredDTO = TbPerson(name = "李娜"), enabled = 2,
                bdProductDTOS = arrayListOf(BdProductDTOS(name = "人保个人账户资金安全保险", standardPrice = 5200.0,
                    productType = "1163681290214969344", productTypeName = "其他")))).blockingFirst()
        }
        val list = page.findViewById<RecyclerView>(R.id.list)
        page.findViewById<View>(R.id.btFilterStatus).performClick()
        val filter = page.findViewById<RecyclerView>(R.id.filter)
        // The wait for six choices in the panel comes before any of them is tapped.
        waitFor("the status choices") { filter.childCount == 6 }
        rowsWith(filter, "失效")[0].performClick()
        page.findViewById<View>(R.id.filterok).performClick()
        waitFor("the lapsed policy") { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals("人保个人账户资金安全保险", visibleTexts(list.getChildAt(0))[0])
        // The second status label must show the chosen status after confirming.
        assertEquals("失效", page.findViewById<TextView>(R.id.btFilterStatus2).text.toString())

        // each type is a switch: on, then off again; the panel's buttons take one click in 300 ms
        fun byType(vararg names: String) {
            Thread.sleep(300)
            page.findViewById<View>(R.id.btFilterType).performClick()
            waitFor("the product types") { filter.childCount == 6 }
            // Every name passed is tapped once. Calling again with 其他 therefore turns it off while
            // 重疾 turns on.
            names.forEach { rowsWith(filter, it)[0].performClick() }
            page.findViewById<View>(R.id.filterok).performClick()
        }
        byType("其他")
        waitFor("the lapsed policy of type 其他") { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals("其他", page.findViewById<TextView>(R.id.btFilterType2).text.toString())
        byType("其他", "重疾")
        // With only 重疾 on, the lapsed policy of type 其他 drops out and the list has no items.
        waitFor("no lapsed 重疾 policy") { list.adapter?.itemCount == 0 }
    }
}
