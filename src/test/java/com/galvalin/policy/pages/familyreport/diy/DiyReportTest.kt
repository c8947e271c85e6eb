package com.galvalin.policy.pages.familyreport.diy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.R
import com.galvalin.policy.dialog.PromptDialog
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
import org.robolectric.Shadows.shadowOf

/** The DIY report, step by step: scenes (G4), members' plans (G5), advice (G6), the agent's card and the report made (G7). */
@RunWith(RobolectricTestRunner::class)
class DiyReportTest : FamilyAppTest() {
    /** From the letter's "编辑报告" button to the advice step, through steps 1 and 2. */
    private fun adviceStep(): DiyPage3Activity {
        val family = familyFromStart(vip = true) { saveGaps() }
        click(family, R.id.btAi)
        val letter = opened(LetterActivity::class.java)
        val html = page(shadowOf(letter.mAgentWeb.webCreator.webView).lastLoadedUrl)
        val edit = Regex("android\\.edit_family_report\\(JSON\\.stringify\\((.*?)\\)\\)").find(html)!!.groupValues[1]
        (shadowOf(letter.mAgentWeb.webCreator.webView).getJavascriptInterface("android") as AndroidInterface).edit_family_report(edit)
        val scenes = opened(DiyPage1Activity::class.java)
        waitFor("the report to edit") { scenes.viewModel!!.loaded.get() }
        click(scenes, R.id.next)
        val plans = opened(DiyPage2Activity::class.java)
        click(plans, R.id.next)
        return opened(DiyPage3Activity::class.java)
    }

    private fun adviceRows(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { adviceRows(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun g7MakesTheReportWithTheChosenAdvice() {
        val advice = adviceStep()
        // The advice rows show no text of their own here: the first, second and fourth are chosen
        for (row in listOf(0, 1, 3)) {
            shown(advice.window.decorView)
            adviceRows(advice.window.decorView)!!.getChildAt(row).findViewById<View>(R.id.check).performClick()
        }
        click(advice, R.id.next)
        val card = opened(Page4Activity::class.java)
        click(card, R.id.next)

        val letter = started(LetterActivity::class.java)
        val html = page(letter.getStringExtra("url")!!)
        assertTrue(html, html.contains("<li>先保大人，再保小孩</li><li>先保障，后理财</li><li>定期检视保单</li>"))
        assertTrue(html.contains("审核员 13800000000"))
    }

    @Test
    fun g6ThreePiecesOfAdviceAreNeeded() {
        val advice = adviceStep()

        click(advice, R.id.next)

        assertEquals("话术请至少选择3条！", dialog<PromptDialog>(advice, "err").requireView().findViewById<TextView>(R.id.popContent).text.toString())
    }
}
