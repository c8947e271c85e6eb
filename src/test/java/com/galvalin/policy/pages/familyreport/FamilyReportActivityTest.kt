/*
 * Checks that the questionnaire screen opened from a VIP family's details shows the customer's
 * submitted answers beside the agent's saved gaps.
 */
package com.galvalin.policy.pages.familyreport

import android.view.View
import com.galvalin.policy.R
import com.galvalin.policy.pages.familydetails.FamilyAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FamilyReportActivityTest : FamilyAppTest() {
    @Test
    fun showsTheCustomersAnswersBesideTheAgentsGaps() {
        val family = familyFromStart(vip = true) { saveGaps() }
        // The customer fills in the questionnaire on her phone
        page(server.baseUrl() + "familyQuestion/$familyId?income=20&worry=%E9%87%8D%E7%96%BE&w_${memberId}_1163681290227552256=50")

        click(family, R.id.btQk)
        val questionnaire = opened(FamilyReportActivity::class.java)

        val rows = questionnaire.findViewById<View>(R.id.list)
        // The gap heading is the third shown text, so waiting for it makes sure the two answer
        // rows above it are already bound before the texts are read.
        waitFor("the questionnaire") { "王芳的保障缺口" in shownTexts(rows) }
        val texts = shownTexts(rows)
        assertEquals("1　家庭年收入：20万", texts[0])
        assertEquals("2　最担心的风险：重疾", texts[1])
        // critical illness: the agent's gap 100万, the cover the customer wants 50万
        assertEquals(listOf("重疾险", "100", "50"), texts.subList(3, 6))
    }
}
