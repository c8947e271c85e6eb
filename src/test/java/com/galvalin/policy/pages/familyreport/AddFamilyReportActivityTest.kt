/*
 * Builds a VIP family's report, going from each member's income to the cover gaps, and opens the
 * letter. It checks the gaps derived from the income and the cover already held, and what the
 * server saves after an edit. Agents without VIP get a prompt and no page.
 */
package com.galvalin.policy.pages.familyreport

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.galvalin.policy.R
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS
import com.galvalin.policy.pages.addnewpolicy.bean.TbPerson
import com.galvalin.policy.pages.familydetails.FamilyAppTest
import com.galvalin.policy.pages.familyreport.letter.LetterActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddFamilyReportActivityTest : FamilyAppTest() {
    @Before
    fun guidesSeen() {
        // The report pages' guides are marked as seen before each test.
        for (guide in listOf("guide3", "guide4", "guide5")) MMKV.defaultMMKV().encode(guide, true)
    }

    @Test
    fun buildsTheGapsFromTheIncomeAndOpensTheLetter() {
        val family = familyFromStart(vip = true) {
            // She holds 30万 of critical illness cover already
            val cover = BdProductDTOS(name = "重疾险A", productType = "1163681290227552256", insuredAmount = "300000")
            // The product type set here is the one counted as critical illness cover when the gaps
            // are derived.
            PolicyApiClient.apiService.editBd(BdInfoDTO(tbInsuredDTO = TbPerson(name = "王芳", birthday = "1985-06-01"),
                insuredId = family.members[0].insuredId, bdProductDTOS = arrayListOf(cover))).blockingFirst()
        }

        click(family, R.id.btAi)
        val incomes = opened(AddFamilyReportActivity::class.java)
        val incomeRows = incomes.findViewById<View>(R.id.list)
        waitFor("the member's income row") { "王芳" in shownTexts(incomeRows) }
        // Incomes are entered in 万, so "20" is a yearly 200000.
        incomeRows.findViewById<EditText>(R.id.etPrice).setText("20")
        click(incomes, R.id.btNext)
        val gaps = opened(AddFamilyReport2Activity::class.java)
        val gapRows = gaps.findViewById<View>(R.id.list)
        waitFor("the gaps") { "王芳" in shownTexts(gapRows).joinToString() }
        // 20万 a year: critical illness 5 times (less the cover held), medical a fixed 200万, accident and life 10 times
        assertEquals(listOf("70", "200", "200", "200"),
            listOf(R.id.etPrice1, R.id.etPrice2, R.id.etPrice3, R.id.etPrice4).map { gapRows.findViewById<EditText>(it).text.toString() })
        // The first gap is changed to 80万 before saving, to check that the edited value, not the
        // derived one, is stored.
        gapRows.findViewById<EditText>(R.id.etPrice1).setText("80")
        click(gaps, R.id.btNext)
        shownDialog(gaps, "add").requireView().findViewById<ImageView>(R.id.bt1).performClick()

        val letter = started(LetterActivity::class.java)
        assertEquals(server.baseUrl() + "report/letter?v=1&familyId=$familyId", letter.getStringExtra("url"))
        val saved = server.store().reports.gaps[familyId]!![memberId]!!
        // The income entered as 20万 is stored in yuan, 200000.
        assertEquals(200000.0, saved.incomePrice, 0.0)
        // The edited 80万 is stored as 800000.
        assertEquals(800000.0, saved.planDTOS[0].gapPrice, 0.0)
    }

    @Test
    fun theReportIsForVipAgentsOnly() {
        val family = familyFromStart()

        click(family, R.id.btAi)

        val prompt = shownDialog(family, "vip").requireView()
        assertEquals("该功能仅针对VIP客户使用！", prompt.findViewById<TextView>(R.id.popContent).text.toString())
        // Without VIP the prompt is the only reaction, and no page is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
