/*
 * Drives the four-step DIY report editor and checks the HTML it produces. adviceStep starts from
 * the letter screen. It calls the page's edit bridge directly, then steps through scenes and
 * members' plans, running each test's hook on the way. makeReport ticks three advice rows, passes
 * the agent's card and reads the URL that LetterActivity receives. The tests then fetch that URL
 * and look for the uploaded photos, the chosen plans and the chosen advice. A further test checks
 * that fewer than three pieces of advice are refused.
 */
package com.galvalin.policy.pages.familyreport.diy

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.R
import com.galvalin.policy.pages.familydetails.FamilyAppTest
import com.galvalin.policy.pages.familyreport.diy.page1.DiyPage1Activity
import com.galvalin.policy.pages.familyreport.diy.page2.DiyPage2Activity
import com.galvalin.policy.pages.familyreport.diy.page3.DiyPage3Activity
import com.galvalin.policy.pages.familyreport.diy.page4.Page4Activity
import com.galvalin.policy.pages.familyreport.letter.LetterActivity
import com.galvalin.policy.pages.js.bean.AndroidInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The DIY report, step by step: scenes, members' plans, advice, the agent's card and the report made. */
@RunWith(RobolectricTestRunner::class)
class DiyReportTest : FamilyAppTest() {
    /** From the letter's "编辑报告" button to the advice step, through steps 1 ([onScenes] runs there) and 2 ([onPlans]). */
    private fun adviceStep(onScenes: (DiyPage1Activity) -> Unit = {}, onPlans: (DiyPage2Activity) -> Unit = {}): DiyPage3Activity {
        val family = familyFromStart(vip = true) { saveGaps() }
        click(family, R.id.btAi)
        val letter = opened(LetterActivity::class.java)
        val html = page(shadowOf(letter.mAgentWeb.webCreator.webView).lastLoadedUrl)
        // The lazy .*? stops at the first "))", taking only the JSON.stringify argument that the
        // page passes to edit_family_report.
        val edit = Regex("android\\.edit_family_report\\(JSON\\.stringify\\((.*?)\\)\\)").find(html)!!.groupValues[1]
        (shadowOf(letter.mAgentWeb.webCreator.webView).getJavascriptInterface("android") as AndroidInterface).edit_family_report(edit)
        val scenes = opened(DiyPage1Activity::class.java)
        // onScenes reads the view model's report, so it must not run before loading ends.
        waitFor("the report to edit") { scenes.viewModel!!.loaded.get() }
        onScenes(scenes)
        click(scenes, R.id.next)
        val plans = opened(DiyPage2Activity::class.java)
        onPlans(plans)
        click(plans, R.id.next)
        return opened(DiyPage3Activity::class.java)
    }

    /** Chooses the first, second and fourth advice (the rows show no text of their own here) and makes the report on step 4. */
    private fun makeReport(advice: DiyPage3Activity): String {
        // Rows 0, 1 and 3 make three pieces of advice, the minimum that
        // threePiecesOfAdviceAreNeeded shows is enforced.
        for (row in listOf(0, 1, 3)) {
            // The result is unused. The call only touches the views before a row is fetched by
            // index.
            shownTexts(advice.window.decorView)
            lists(advice.window.decorView)[0].getChildAt(row).findViewById<View>(R.id.check).performClick()
        }
        click(advice, R.id.next)
        val card = opened(Page4Activity::class.java)
        click(card, R.id.next)
        // The made report's address travels as the "url" extra of the LetterActivity intent.
        return started(LetterActivity::class.java).getStringExtra("url")!!
    }

    /**
     * Depth-first and in tree order, it returns a RecyclerView without looking inside it, so
     * nested lists are not included. On step 2, [0] is the members' list and [1] the plans.
     */
    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theScenePhotoGoesIntoTheReport() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The photo counts as uploaded once the first scene's imgUrl is set; only then can the
        // report include it.
        val advice = adviceStep(onScenes = { scenes ->
            click(scenes, R.id.img1)
            pickPhoto(scenes, "scene.jpg")
            waitFor("the upload") { scenes.viewModel!!.report.reportSceneVOS[0].imgUrl.isNotEmpty() }
        })

        val html = page(makeReport(advice))

        // The uploaded scene photo must appear as an img tag pointing at the server's files/ path.
        assertTrue(html, html.contains("<img src=\"" + server.baseUrl() + "files/"))
    }

    @Test
    fun thePlansChosenAndTheirPhotosGoIntoTheReport() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val advice = adviceStep(onPlans = { plans ->
            // The members' list first, then the plans: a header, then critical illness, medical, accident, life
            shownTexts(plans.window.decorView)
            val rows = lists(plans.window.decorView)[1]
            rows.getChildAt(4).findViewById<View>(R.id.check).performClick()
            rows.getChildAt(1).findViewById<View>(R.id.img1).performClick()
            pickPhoto(plans, "plan.jpg")
            waitFor("the upload") { plans.viewModel!!.planAdapter.data[0].imgs.isNotEmpty() }
        })

        val html = page(makeReport(advice))

        assertTrue(html, html.contains("<li>重疾险缺口100.00万</li><li>医疗险缺口200.00万</li><li>意外险缺口200.00万</li></ul>"))
        // single() requires that exactly one image was saved for that plan.
        assertTrue(server.store().reports.gaps[familyId]!![memberId]!!.planDTOS[0].imgs.single().startsWith(server.baseUrl() + "files/"))
    }

    @Test
    fun makesTheReportWithTheChosenAdvice() {
        val html = page(makeReport(adviceStep()))

        // These are the texts of advice rows 0, 1 and 3, in that order.
        assertTrue(html, html.contains("<li>先保大人，再保小孩</li><li>先保障，后理财</li><li>定期检视保单</li>"))
        // The logged-in agent's name and phone come through the card step into the report.
        assertTrue(html.contains("审核员 13800000000"))
    }

    @Test
    fun threePiecesOfAdviceAreNeeded() {
        val advice = adviceStep()

        click(advice, R.id.next)

        // With no advice chosen, next shows the "err" dialog instead of moving on to step 4.
        assertEquals("话术请至少选择3条！", shownDialog(advice, "err").requireView().findViewById<TextView>(R.id.popContent).text.toString())
    }
}
