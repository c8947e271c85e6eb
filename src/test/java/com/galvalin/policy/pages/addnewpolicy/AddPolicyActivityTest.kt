/*
 * Walks the two-step policy entry. Step one, on AddPolicyActivity, picks an insurer and a product
 * through hand-delivered results, fills amounts, premiums and year choices for each product row,
 * picks a contract date, and then starts AddPersonInfoActivity with the BdInfoDTO as bd. Step two
 * fills in the holder by hand or from a picked customer and saves, after which the saved
 * customer's page is started. The helpers chain in this order: openAddPolicy, fillStepOne, then
 * typeHolderZhouMin or saveForWang. Each one starts from a fresh login, and the checks read the
 * test server's store.
 */
package com.galvalin.policy.pages.addnewpolicy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.bdhelper.BdHelperActivity
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideActivity
import com.galvalin.policy.pages.customer.CustomerDetailsActivity
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.customer.bean.InsuredBank
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.productslist.ProductListActivity
import com.galvalin.policy.pages.productslist.bean.InsuranceNameBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AddPolicyActivityTest : AppTest() {
    private fun row(list: RecyclerView, position: Int): View {
        // A row can only be found once it is laid out, so this waits for a holder at that adapter
        // position before returning its view.
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun clickIn(row: View, id: Int) {
        row.findViewById<View>(id).performClick()
        waitFor("the click") { true }
    }

    /** Home's centre button, then '添加保单' in the dialog it shows. */
    private fun openAddPolicy(beforeHome: () -> Unit = {}): AddPolicyActivity {
        val home = logInFromStart(beforeHome)
        click(home, R.id.btAddI)
        shownDialog(home, "add").requireView().findViewById<View>(R.id.btAdd).performClick()
        return opened(AddPolicyActivity::class.java)
    }

    /** Types the years into the dialog [id] opens: a count of years ([mode] c1) or an age (c2). */
    private fun typeYears(screen: AddPolicyActivity, row: View, id: Int, tag: String, mode: Int, field: Int, years: String) {
        clickIn(row, id)
        val dialog = shownDialog(screen, tag).requireView()
        dialog.findViewById<View>(mode).performClick()
        dialog.findViewById<EditText>(field).setText(years)
        dialog.findViewById<View>(R.id.ok).performClick()
        waitFor("the choice") { true }
    }

    /** Step 1: 中国人寿, its 国寿福 with the annuity sold with it, amounts, premiums, 10 years' payment to age 70, effective 2021-05-08. */
    private fun fillStepOne(screen: AddPolicyActivity): Intent {
        val list = screen.findViewById<RecyclerView>(R.id.list)
        clickIn(row(list, 0), R.id.ll_company)
        val company = started(ChooseCompanySideActivity::class.java)
        // The company chooser's answer is delivered by hand, with result code 601 and the company
        // extra.
        shadowOf(screen).receiveResult(company, 601, Intent().putExtra("company", InsuranceCompanyVOS(id = "1", name = "中国人寿")))
        clickIn(row(list, 1), R.id.btProduct)
        val product = started(ProductListActivity::class.java)
        // The product list's answer arrives with result code 300 and the pd extra.
        shadowOf(screen).receiveResult(product, 300, Intent().putExtra("pd",
            InsuranceNameBean(id = "1", name = "国寿福终身重大疾病保险", productTypeId = "1163681290227552256", productTypeName = "重疾险")))
        // Picking this product grows the list to four items; the loop below fills the two product
        // rows at positions 1 and 2.
        waitFor("the plan's second product") { list.adapter!!.itemCount == 4 }

        // Each pair is the amount and premium for one product row, and i + 1 skips the header row
        // at position 0.
        listOf("300000" to "6000", "100000" to "2000").forEachIndexed { i, (amount, premium) ->
            row(list, i + 1).findViewById<EditText>(R.id.etBe).setText(amount)
            row(list, i + 1).findViewById<EditText>(R.id.etBf).setText(premium)
            // c1 picks a count of years in the jfyears dialog and c2 an age in bxyears; the stored
            // values read 10年 and 至70岁.
            typeYears(screen, row(list, i + 1), R.id.btYears, "jfyears", R.id.c1, R.id.etP2, "10")
            typeYears(screen, row(list, i + 1), R.id.btYears2, "bxyears", R.id.c2, R.id.etP, "70")
        }
        // The contract date is picked on the header row.
        pickDate(screen, row(list, 0).findViewById(R.id.ll_contracttime), 2021, 5, 8)
        click(screen, R.id.next)
        return started(AddPersonInfoActivity::class.java)
    }

    /** Step two after [fillStepOne], with the holder 周敏 (female, born 1979-11-23) typed in. */
    private fun typeHolderZhouMin(): AddPersonInfoActivity {
        // Step two is built from the intent that step one started, so this test holds the live
        // activity.
        val step2 = Robolectric.buildActivity(AddPersonInfoActivity::class.java, fillStepOne(openAddPolicy())).setup().get()
        val list = step2.findViewById<RecyclerView>(R.id.list)
        row(list, 0).findViewById<EditText>(R.id.etName).setText("周敏")
        clickIn(row(list, 0), R.id.icNv)
        pickDate(step2, row(list, 0).findViewById(R.id.btBirth), 1979, 11, 23)
        clickIn(row(list, 0), R.id.icF)
        return step2
    }

    @Test
    fun centreButtonOffersEntryHelpAndTypingInAPolicy() {
        val home = logInFromStart()
        click(home, R.id.btAddI)
        shownDialog(home, "add").requireView().findViewById<View>(R.id.btHelper).performClick()
        // The help page gets a url extra ending in create_bd_help_h5, while btAdd opens
        // AddPolicyActivity with type 1.
        assertTrue(started(BdHelperActivity::class.java).getStringExtra("url")!!.endsWith("create_bd_help_h5"))
        click(home, R.id.btAddI)
        shownDialog(home, "add").requireView().findViewById<View>(R.id.btAdd).performClick()
        assertEquals(1, started(AddPolicyActivity::class.java).getIntExtra("type", 0))
    }

    @Test
    fun fillsInInsurerProductsWithTheirPlanAndDateThenGoesOn() {
        val screen = openAddPolicy()
        val bd = fillStepOne(screen).getParcelableExtra<BdInfoDTO>("bd")!!

        val header = row(screen.findViewById(R.id.list), 0)
        assertEquals("中国人寿", header.findViewById<TextView>(R.id.tv_company).text.toString())
        assertEquals("2021.05.08", header.findViewById<TextView>(R.id.tv_contracttime).text.toString())
        // Products keep their order. Premiums come back as doubles, while amounts stay strings.
        assertEquals(listOf("国寿福终身重大疾病保险", "国寿鑫享宝年金保险"), bd.bdProductDTOS.map { it.name })
        assertEquals(listOf("300000", "100000"), bd.bdProductDTOS.map { it.insuredAmount })
        assertEquals(listOf(6000.0, 2000.0), bd.bdProductDTOS.map { it.standardPrice })
        assertEquals(listOf("10年" to "至70岁", "10年" to "至70岁"), bd.bdProductDTOS.map { it.paymentYears to it.insuredYears })
    }

    @Test
    fun keepsTheChosenInsurerWhenTheScreenIsRecreated() {
        val home = logInFromStart()
        click(home, R.id.btAddI)
        shownDialog(home, "add").requireView().findViewById<View>(R.id.btAdd).performClick()
        // The screen is built through a controller so that it can be recreated below.
        val screen = Robolectric.buildActivity(AddPolicyActivity::class.java, started(AddPolicyActivity::class.java)).setup()
        clickIn(row(screen.get().findViewById(R.id.list), 0), R.id.ll_company)
        shadowOf(screen.get()).receiveResult(started(ChooseCompanySideActivity::class.java), 601, Intent().putExtra("company", InsuranceCompanyVOS(id = "1", name = "中国人寿")))
        screen.recreate()
        // The chosen insurer still shows on the header row after the recreate.
        assertEquals("中国人寿", row(screen.get().findViewById(R.id.list), 0).findViewById<TextView>(R.id.tv_company).text.toString())
    }

    /** Step 2: the customer 王芳 (with a bank card) picked as holder, the insured the same person; saved. The customer page then started. */
    private fun saveForWang(): Intent {
        val step2 = Robolectric.buildActivity(AddPersonInfoActivity::class.java, fillStepOne(openAddPolicy {
            // Before home opens, the customer and then a bank card for them are saved through the
            // API client; each call blocks until its reply arrives.
            val wang = PolicyApiClient.apiService.saveInsured2(CustomerRsp(name = "王芳", sex = 2, birthday = "1985-06-01")).blockingFirst().data!!
            PolicyApiClient.apiService.saveOrUpdateBank(InsuredBank(account = "6225880112345678", bank = "招商银行", insuredId = wang.id)).blockingFirst()
        })).setup().get()
        val list = step2.findViewById<RecyclerView>(R.id.list)
        clickIn(row(list, 0), R.id.tv_zj_type)
        // The customer list is answered by hand with RESULT_OK and the insured extra; the holder
        // row then shows the name and the birthday in display form.
        shadowOf(step2).receiveResult(started(CustomerListActivity::class.java), Activity.RESULT_OK,
            Intent().putExtra("insured", InsuredBean(name = "王芳", sex = 2, birthday = "1985-06-01", idCard = "")))
        assertEquals(listOf("王芳", "1985年06月01日"), listOf(R.id.etName, R.id.btBirth).map { row(list, 0).findViewById<TextView>(it).text.toString() })
        clickIn(row(list, 0), R.id.icF)
        // This waits until the customer's card is set as the payer's bank in the view model before
        // the save.
        waitFor("王芳's card as the payer's") { step2.viewModel!!.bdInfoDTO.jfBank.isNotEmpty() }
        click(step2, R.id.next)
        return viewSavedCustomer()
    }

    @Test
    fun savesTheCustomerAsHolderAndInsuredWithTheirCardAndOpensTheirPolicies() {
        val details = saveForWang()
        val saved = server.store().book.policies.values.single()
        assertEquals(saved.insuredId, details.getStringExtra("id"))
        assertEquals("王芳", server.store().book.customers[saved.tbInsuredId]!!.name)
        // 8000 matches the two premiums from step one, 6000 + 2000.
        assertEquals(8000.0, saved.premium(), 0.001)
        assertEquals("招商银行" to "6225880112345678", saved.jfBank to saved.jfAccount)
    }

    @Test
    fun savesAHolderTypedInAndShowsThemOnTheirPage() {
        val step2 = typeHolderZhouMin()
        click(step2, R.id.next)
        // The customer page is built from the intent started after the save, so its texts can be
        // read.
        val page = Robolectric.buildActivity(CustomerDetailsActivity::class.java, viewSavedCustomer()).setup().get()
        waitFor("周敏's page") { "周敏" in shownTexts(page.window.decorView) }
        val holder = server.store().book.customers[server.store().book.policies.values.single().tbInsuredId]!!
        assertEquals(listOf("周敏", 2, "1979-11-23"), listOf(holder.name, holder.sex, holder.birthday))
    }

    @Test
    fun savesABeneficiaryLeftInTheFoldedSectionWithTheShareCappedAt100() {
        val step2 = typeHolderZhouMin()
        val list = step2.findViewById<RecyclerView>(R.id.list)
        // icZd on row 2 opens the beneficiary section so that row 3 exists. icFd later folds it
        // again before next, and the beneficiary is still saved.
        clickIn(row(list, 2), R.id.icZd)
        row(list, 3).findViewById<EditText>(R.id.etName).setText("周杰")
        // The share typed as 12345678901 ends up stored as 100.
        row(list, 3).findViewById<EditText>(R.id.etP).setText("12345678901")
        clickIn(row(list, 3), R.id.tvSyOder)
        // b1 in the syoder dialog gives order 1.
        shownDialog(step2, "syoder").requireView().findViewById<View>(R.id.b1).performClick()
        clickIn(row(list, 2), R.id.icFd)
        click(step2, R.id.next)
        waitFor("the saved policy") { server.store().book.policies.size == 1 }
        assertEquals(listOf(listOf("周杰", "100", "1")), server.store().book.policies.values.single().beneficiaries.map { listOf(it.syName, it.syShare, it.syOrder) })
    }

    @Test
    fun sharesTheCustomersPoliciesFromTheirPage() {
        // The policies are opened through xin1 once bbReport.bdCount is 1.
        val details = openPoliciesOfCustomer(saveForWang(), R.id.xin1) { it.bbReport.bdCount == 1 }
        shareToWeChat(details)
        assertEquals("王芳的保单", server.store().book.shares.values.single().title)
    }
}
